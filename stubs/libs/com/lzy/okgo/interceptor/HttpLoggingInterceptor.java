// Stand-in for OkGo 3.x (com.lzy.okgo): an OkHttp interceptor that logs requests and answers at the chosen detail.
package com.lzy.okgo.interceptor;

import java.io.IOException;
import java.util.logging.Logger;

import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

public class HttpLoggingInterceptor implements Interceptor {

    public enum Level { NONE, BASIC, HEADERS, BODY }

    private final Logger logger;
    private Level printLevel = Level.NONE;
    private java.util.logging.Level colorLevel = java.util.logging.Level.INFO;

    public HttpLoggingInterceptor(String tag) {
        logger = Logger.getLogger(tag);
    }

    public void setPrintLevel(Level level) {
        printLevel = level;
    }

    /** The java.util.logging level the lines are logged at. */
    public void setColorLevel(java.util.logging.Level level) {
        colorLevel = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (printLevel == Level.NONE) {
            return chain.proceed(request);
        }
        StringBuilder line = new StringBuilder("--> ").append(request.method()).append(' ').append(request.url());
        if (printLevel != Level.BASIC) {
            line.append('\n').append(request.headers());
        }
        if (printLevel == Level.BODY && request.body() != null) {
            if (request.body() instanceof MultipartBody) {
                line.append("(multipart body)");
            } else {
                Buffer buffer = new Buffer();
                request.body().writeTo(buffer);
                line.append(buffer.readUtf8());
            }
        }
        logger.log(colorLevel, line.toString());
        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            logger.log(colorLevel, "<-- HTTP FAILED: " + e);
            throw e;
        }
        line = new StringBuilder("<-- ").append(response.code()).append(' ').append(response.message())
                .append(' ').append(request.url()).append(" (")
                .append((System.nanoTime() - start) / 1000000).append("ms)");
        if (printLevel != Level.BASIC) {
            line.append('\n').append(response.headers());
        }
        if (printLevel == Level.BODY) {
            line.append(response.peekBody(Long.MAX_VALUE).string());
        }
        logger.log(colorLevel, line.toString());
        return response;
    }
}
