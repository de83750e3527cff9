package com.tormevik.sywy.net.uploadfile;

import com.tormevik.sywy.acount.Account;
import com.tormevik.sywy.model.api.RspResult;
import com.tormevik.sywy.net.NetWork;
import com.tormevik.sywy.net.RemoteService;
import com.tormevik.utils.JsonUtil;
import com.tormevik.utils.L;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploaded pictures: the backend keeps them under UploadFile/<module without "Img">/images/<name>
 * on the picture host that ImagPagerUtil also reads.
 */
public class UpLoadFileUtil {
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build();

    /**
     * The address of an uploaded picture, e.g. ("new_mailpackageImg", "a.jpg") gives
     * ".../UploadFile/new_mailpackage/images/a.jpg".
     */
    public static String getImageUrl(String module, String name) {
        if (module.endsWith("Img")) {
            module = module.substring(0, module.length() - 3);
        }
        return NetWork.url("http://203.0.113.10:8089/UploadFile/" + module + "/images/" + name);
    }

    /**
     * Posts the file at path to the backend's /UpLoadFile.aspx as multipart form data (Token,
     * modulePage, fileName, isReport and the file), blocking until the reply. Returns the name the
     * picture is stored under, which the forms send to the server, or null when the file is
     * missing, the request fails or the reply's result is not a success.
     */
    public static String UpFileToInter(String path, String module, String name, boolean isReport) {
        File file = new File(path);
        if (!file.exists()) return null;
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("Token", Account.getToken() == null ? "" : Account.getToken())
                .addFormDataPart("modulePage", module)
                .addFormDataPart("fileName", name)
                .addFormDataPart("isReport", String.valueOf(isReport))
                .addFormDataPart("file", name, RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        Request request = new Request.Builder()
                .url(NetWork.url(RemoteService.API_URL + "/UpLoadFile.aspx"))
                .post(body)
                .build();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) return null;
            RspResult result = JsonUtil.fromJson(response.body().string(), RspResult.class);
            if (result == null || result.getResult() == null || !result.getResult().isSucceed()) {
                L.e("上传失败: " + name);
                return null;
            }
            return name;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
