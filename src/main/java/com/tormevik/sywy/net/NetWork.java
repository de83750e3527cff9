package com.tormevik.sywy.net;

import com.tormevik.sywy.net.annotation.Method;
import com.tormevik.sywy.net.annotation.Parameter;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The clients for the backend. The Java system property "sywy.server" (e.g.
 * "http://127.0.0.1:8765") points the app at another server: it becomes the base URL, and every
 * address of the code on 203.0.113.x (the absolute GDSERVICE paths, the web pages, the uploaded
 * images, and through url() the fixed banner images too) goes to its scheme, host and port with
 * the path kept. Unset, the code's own addresses
 * stand, with RemoteService.API_URL as the base.
 */
public class NetWork {
    private static Retrofit retrofit;
    private static OkHttpClient client;

    /**
     * Retrofit with Gson on the base URL. Built again when the setting has changed.
     */
    public static synchronized Retrofit getRetrofit() {
        String base = baseUrl();
        if (retrofit == null || !retrofit.baseUrl().toString().equals(base)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(base)
                    .client(getClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /**
     * The client for the service methods marked @Method (RemoteService.getFileList): each call
     * form-posts its @Parameter values to "<base>/<method>.aspx" and returns the reply body, or
     * null when the request fails or the reply is not 2xx. Calls block, so they belong off the
     * UI thread.
     */
    public static BobyHp getBobyHp() {
        return new BobyHp();
    }

    /**
     * An address that the code names, moved onto the setting; unchanged when the setting is unset.
     */
    public static String url(String url) {
        String server = System.getProperty("sywy.server");
        if (server == null || server.isEmpty() || url == null) return url;
        HttpUrl target = HttpUrl.get(server);
        return url.replaceFirst("^https?://[^/]+", target.scheme() + "://" + target.host() + ":" + target.port());
    }

    private static String baseUrl() {
        String server = System.getProperty("sywy.server");
        String base = server == null || server.isEmpty() ? RemoteService.API_URL : server;
        return base.endsWith("/") ? base : base + "/";
    }

    private static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request request = chain.request();
                            String server = System.getProperty("sywy.server");
                            if (server != null && !server.isEmpty() && request.url().host().startsWith("203.0.113.")) {
                                HttpUrl target = HttpUrl.get(server);
                                HttpUrl moved = request.url().newBuilder()
                                        .scheme(target.scheme()).host(target.host()).port(target.port()).build();
                                request = request.newBuilder().url(moved).build();
                            }
                            return chain.proceed(request);
                        }
                    })
                    .build();
        }
        return client;
    }

    public static class BobyHp {

        @SuppressWarnings("unchecked")
        public <T> T create(Class<T> service) {
            return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, new InvocationHandler() {
                @Override
                public Object invoke(Object proxy, java.lang.reflect.Method method, Object[] args) throws Throwable {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(this, args);
                    }
                    Method name = method.getAnnotation(Method.class);
                    if (name == null) {
                        throw new UnsupportedOperationException(method.getName() + " has no @Method");
                    }
                    FormBody.Builder form = new FormBody.Builder();
                    Annotation[][] annotations = method.getParameterAnnotations();
                    for (int i = 0; i < annotations.length; i++) {
                        for (Annotation annotation : annotations[i]) {
                            if (annotation instanceof Parameter && args[i] != null) {
                                form.add(((Parameter) annotation).value(), String.valueOf(args[i]));
                            }
                        }
                    }
                    Request request = new Request.Builder()
                            .url(baseUrl() + name.value() + ".aspx")
                            .post(form.build())
                            .build();
                    try (Response response = getClient().newCall(request).execute()) {
                        return response.isSuccessful() && response.body() != null ? response.body().string() : null;
                    } catch (IOException e) {
                        e.printStackTrace();
                        return null;
                    }
                }
            });
        }
    }
}
