package com.nortavo.led.bluth.common;

import com.library.http.CallBack;
import com.nortavo.led.api.Api;
import com.nortavo.led.base.AppApplaction;
import com.nortavo.led.ui.index.dto.UserFun;
import com.nortavo.led.ui.setting.dto.BalanceDto;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

/**
 * Caches what the logged-in user may use: the balance (VIP days, points, free trials) and the
 * functions bought or exchanged (UserFun). Both are empty while nobody is logged in (no Hawk
 * "session").
 */
public class FunctionUtils {

    public static FunctionUtils functionUtils = new FunctionUtils();

    private BalanceDto balanceDto;
    private List<UserFun> userFuns = new ArrayList<>();

    /**
     * Null when logged out or not loaded yet.
     */
    public BalanceDto getBalanceDto() {
        return balanceDto;
    }

    /**
     * Reloads the balance, and the VIP price that OrderPayActivity reads from Hawk "vip_price".
     */
    public void updateBalance() {
        if (!AppApplaction.isLogin()) {
            balanceDto = null;
            return;
        }
        Api.USER_API.balance().enqueue(new CallBack<BalanceDto>() {
            @Override
            public void success(BalanceDto data) {
                balanceDto = data;
            }

            @Override
            public void fail(int code, String msg) {
                if (code == CallBack.LOGIN_EXPIRED) {
                    balanceDto = null;
                }
            }
        });
        Api.COMMON_API.vipPrice().enqueue(new CallBack<String>() {
            @Override
            public void success(String data) {
                Hawk.put("vip_price", data);
            }

            @Override
            public void fail(int code, String msg) {
            }
        });
    }

    /**
     * Reloads the user's functions.
     */
    public void updateServer() {
        if (!AppApplaction.isLogin()) {
            userFuns = new ArrayList<>();
            return;
        }
        Api.DEVICE_API.userFun().enqueue(new CallBack<List<UserFun>>() {
            @Override
            public void success(List<UserFun> data) {
                userFuns = data != null ? data : new ArrayList<UserFun>();
            }

            @Override
            public void fail(int code, String msg) {
                if (code == CallBack.LOGIN_EXPIRED) {
                    userFuns = new ArrayList<>();
                }
            }
        });
    }

    /**
     * The record that unlocks something, or null. A record's functionId is what was bought: a
     * whole device model (categoryId), a mode or a single item (one of ids). A record bound to a
     * light (ledId other than "0") counts only for that light.
     */
    public UserFun getUseFun(String categoryId, String ledId, List<String> ids) {
        for (UserFun fun : userFuns) {
            boolean led = fun.ledId == null || "0".equals(fun.ledId) || fun.ledId.equals(ledId);
            boolean id = fun.functionId.equals(categoryId) || ids.contains(fun.functionId);
            if (led && id) {
                return fun;
            }
        }
        return null;
    }
}
