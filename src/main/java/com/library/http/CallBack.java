package com.library.http;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Unwraps the envelope: code SUCCESS gives success(data), any other code gives fail(code, msg),
 * and a call that brings no envelope gives fail(NETWORK_FAIL, the network_fail text).
 */
public abstract class CallBack<T> implements Callback<BaseResponse<T>> {

    public static final int SUCCESS = 200;
    /**
     * The session is missing or no longer valid: the user has to log in again.
     */
    public static final int LOGIN_EXPIRED = 50001;
    public static final int NETWORK_FAIL = -1;

    public abstract void success(T data);

    public abstract void fail(int code, String msg);

    @Override
    public void onResponse(Call<BaseResponse<T>> call, Response<BaseResponse<T>> response) {
        BaseResponse<T> body = response.body();
        if (body == null) {
            fail(NETWORK_FAIL, networkFail(response.message()));
        } else if (body.code == SUCCESS) {
            success(body.data);
        } else {
            fail(body.code, body.msg);
        }
    }

    @Override
    public void onFailure(Call<BaseResponse<T>> call, Throwable t) {
        fail(NETWORK_FAIL, networkFail(t.getMessage()));
    }

    private String networkFail(String detail) {
        return Http.context != null ? Http.context.getString(com.library.R.string.network_fail) : detail;
    }
}
