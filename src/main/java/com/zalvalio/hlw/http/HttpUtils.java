package com.zalvalio.hlw.http;

import java.io.IOException;

import cn.pk.mylibrary.util.ConstantS;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the signed-in token and the Retrofit service every view model calls.
 * The base address is the system property "hlw.host", read once when this class loads;
 * without it the address is ConstantS.NET_HOST. Every request carries the current TOKEN in
 * the "token" header, read at send time, so a login or clear() takes effect on the next call.
 */
public class HttpUtils {

    /** Base address of the server; relative paths such as image paths are appended to it. */
    public static String IP = System.getProperty("hlw.host", ConstantS.NET_HOST);

    /** The signed-in user's token; empty when nobody is signed in. */
    public static String TOKEN = "";

    public static HttpServiceKt tocApi = createApi();

    /** The same service as tocApi, under the names the login and upload code use. */
    public static HttpServiceKt api = tocApi;
    public static HttpServiceKt tocFileApi = tocApi;

    private static HttpServiceKt createApi() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request().newBuilder()
                                .header("token", TOKEN)
                                .build();
                        return chain.proceed(request);
                    }
                })
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(IP)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(HttpServiceKt.class);
    }

    public static HttpServiceKt getTocApi() {
        return tocApi;
    }

    public static String getTOKEN() {
        return TOKEN;
    }

    /** Forgets the token, as on logout or before a new login sets its own. */
    public static void clear() {
        TOKEN = "";
    }
}
