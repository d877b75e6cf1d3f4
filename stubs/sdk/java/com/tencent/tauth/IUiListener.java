// Stand-in for the QQ (Tencent tauth) SDK (not served): the sign-in listener.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
