package com.pk.im.http;

import java.io.IOException;

import cn.pk.mylibrary.entity.ResponseResult;
import cn.pk.mylibrary.util.ConstantS;

import com.pk.im.entity.MongolistEntity;
import com.pk.im.entity.UploadFileEntity;
import com.pk.im.socket.WebSocketManager;

import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * The chat module's own access to the app's server: history and uploads. The base address is the
 * system property "hlw.host", defaulting to ConstantS.NET_HOST, like the app's. Every request carries
 * WebSocketManager.token (the signed-in token the home screens copy there) in the "token" header,
 * read at send time.
 */
public class HttpUtil {

    private static TocApi tocApi;

    public static synchronized TocApi getTocApi() {
        if (tocApi == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            String token = WebSocketManager.token == null ? "" : WebSocketManager.token;
                            Request request = chain.request().newBuilder()
                                    .header("token", token)
                                    .build();
                            return chain.proceed(request);
                        }
                    })
                    .build();
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("hlw.host", ConstantS.NET_HOST))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            tocApi = retrofit.create(TocApi.class);
        }
        return tocApi;
    }

    /**
     * Drops the service at logout; the next call builds it again.
     */
    public static synchronized void clear() {
        tocApi = null;
    }

    public interface TocApi {

        /**
         * One page of the conversation with the user whose code is to; rows come newest first.
         */
        @GET("api/im/mongolist")
        Call<ResponseResult<MongolistEntity.DataDTO>> mongolist(@Query("pageSize") int pageSize,
                                                                @Query("pageNum") int pageNum,
                                                                @Query("to") String to);

        /**
         * A file (picture, voice, video thumbnail) under the form field "file"; data.url is its
         * address. The same upload the app uses.
         */
        @Multipart
        @POST("api/common/upload/filetoAliyunOSS")
        Call<ResponseResult<UploadFileEntity.DataBean>> filetoAliyunOSS(@Part MultipartBody.Part file);

        /**
         * One slice of a video. Slices are numbered from 1 (sliceCount) up to totalSliceCount; the
         * answer to the last slice holds the address of the whole file in data.url.
         */
        @Multipart
        @POST("api/im/fileSliceUpload")
        Call<UploadFileEntity> fileSliceUpload1(@Part MultipartBody.Part sliceFile,
                                                @Part("fileMd5") RequestBody fileMd5,
                                                @Part("fileType") RequestBody fileType,
                                                @Part("fileExtension") RequestBody fileExtension,
                                                @Part("sliceCount") RequestBody sliceCount,
                                                @Part("totalSliceCount") RequestBody totalSliceCount,
                                                @Part("sliceMd5") RequestBody sliceMd5);
    }
}
