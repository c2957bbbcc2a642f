package com.library.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.orhanobut.hawk.Hawk;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The client behind every service. Each call carries the language (header user_la) and, when a
 * user is logged in, the session stored in Hawk "session" (header sessionId). The server address
 * is the string resource api_url. Answers are handed to the CallBack on the main thread.
 */
public class Http {

    /**
     * "cn", "en" or "tw".
     */
    public static String user_la = "cn";

    static Context context;
    private static Retrofit retrofit;

    /**
     * Called once at start, before any service is used.
     */
    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static synchronized <T> T create(Class<T> service) {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
                @Override
                public okhttp3.Response intercept(Chain chain) throws IOException {
                    Request.Builder builder = chain.request().newBuilder().header("user_la", user_la);
                    String session = Hawk.get("session");
                    if (session != null) {
                        builder.header("sessionId", session);
                    }
                    return chain.proceed(builder.build());
                }
            }).build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(context.getString(com.library.R.string.api_url))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Executor() {
                        @Override
                        public void execute(Runnable command) {
                            new Handler(Looper.getMainLooper()).post(command);
                        }
                    })
                    .build();
        }
        return retrofit.create(service);
    }
}
