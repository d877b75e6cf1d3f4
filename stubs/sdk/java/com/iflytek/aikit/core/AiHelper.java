// Stand-in for the iFlytek AIKit SDK (not served; no speech engine here): the engine. Every call
// answers success (0) and keeps nothing; audio written to it is dropped, so the registered
// listener never hears a result: wake-up never fires.
package com.iflytek.aikit.core;

import android.content.Context;

public class AiHelper {

    private static final AiHelper INSTANCE = new AiHelper();

    private AiHelper() {
    }

    public static AiHelper getInst() {
        return INSTANCE;
    }

    public int initEntry(Context context, BaseLibrary.Params params) {
        return 0;
    }

    public void registerListener(String abilityId, AiListener listener) {
    }

    public int engineInit(String abilityId) {
        return 0;
    }

    public int loadData(String abilityId, AiRequest request) {
        return 0;
    }

    public int specifyDataSet(String abilityId, String key, int[] indexes) {
        return 0;
    }

    public AiHandle start(String abilityId, AiRequest params, Object usrContext) {
        return new AiHandle(0);
    }

    public int write(AiRequest request, AiHandle handle) {
        return 0;
    }

    public int end(AiHandle handle) {
        return 0;
    }

    public void unInit() {
    }
}
