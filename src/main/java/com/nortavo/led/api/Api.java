/*
 * Five Retrofit service interfaces grouped under one holder, each turned into a shared proxy by
 * Http.create when Api is first loaded. A method call only builds a Call whose payload arrives
 * wrapped in BaseResponse; callers such as FunctionUtils enqueue it with a CallBack.
 * AppApplaction.onCreate runs Http.init before its first reach into Api, which happens through
 * reloadUser.
 */
package com.nortavo.led.api;

import com.library.dto.EmptyDto;
import com.library.http.BaseResponse;
import com.library.http.Http;
import com.nortavo.led.ui.auth.dto.LoginDto;
import com.nortavo.led.ui.auth.dto.UpdateDto;
import com.nortavo.led.ui.auth.dto.UploadDto;
import com.nortavo.led.ui.fragment.dto.Categories;
import com.nortavo.led.ui.fragment.dto.GoodsDto;
import com.nortavo.led.ui.index.dto.BuyVipDto;
import com.nortavo.led.ui.index.dto.LedDto;
import com.nortavo.led.ui.index.dto.UserFun;
import com.nortavo.led.ui.setting.dto.BalanceDto;
import com.nortavo.led.ui.setting.dto.CountryDto;
import com.nortavo.led.ui.setting.dto.PointsDto;
import com.nortavo.led.ui.setting.dto.PointsGoodsDto;
import com.nortavo.led.ui.setting.dto.ProfileDto;

import java.util.List;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * The server's services. Reads are GET with query parameters, actions are POST forms; a null
 * argument is left out of the request.
 */
public class Api {

    /**
     * Built once per interface and shared by every caller; each Call they return can be executed
     * or enqueued only once, so a retry needs a fresh method call.
     */
    public static final AuthApi AUTH_API = Http.create(AuthApi.class);
    public static final UserApi USER_API = Http.create(UserApi.class);
    public static final CommonApi COMMON_API = Http.create(CommonApi.class);
    public static final CategoryApi CATEGORY_API = Http.create(CategoryApi.class);
    public static final DeviceApi DEVICE_API = Http.create(DeviceApi.class);

    /**
     * Every login variant yields a LoginDto, the object AppApplaction.login stores, keeping its
     * sessionId as the Hawk "session" that isLogin checks.
     */
    public interface AuthApi {
        @FormUrlEncoded
        @POST("auth/login")
        Call<BaseResponse<LoginDto>> login(@Field("area") String area, @Field("mobile") String mobile, @Field("password") String password);

        /**
         * The code here is one requested through getCode with type 0.
         */
        @FormUrlEncoded
        @POST("auth/loginByCode")
        Call<BaseResponse<LoginDto>> loginByCode(@Field("area") String area, @Field("mobile") String mobile, @Field("code") String code);

        /**
         * openType is boxed, so a null value drops it from the form just like the string fields.
         */
        @FormUrlEncoded
        @POST("auth/socialLogin")
        Call<BaseResponse<LoginDto>> socialLogin(@Field("openid") String openid, @Field("openType") Integer openType);

        /**
         * type 0 login, 1 register, 2 reset password.
         */
        @FormUrlEncoded
        @POST("auth/getCode")
        Call<BaseResponse<EmptyDto>> getCode(@Field("area") String area, @Field("mobile") String mobile, @Field("type") Integer type);

        /**
         * With openType and openid null neither is sent, leaving a mobile-only registration; code
         * pairs with getCode type 1.
         */
        @FormUrlEncoded
        @POST("auth/register")
        Call<BaseResponse<LoginDto>> register(@Field("area") String area, @Field("mobile") String mobile, @Field("password") String password,
                                              @Field("code") String code, @Field("openType") Integer openType, @Field("openid") String openid);

        /**
         * Pairs with getCode type 2; success carries only an EmptyDto.
         */
        @FormUrlEncoded
        @POST("auth/resetPassword")
        Call<BaseResponse<EmptyDto>> resetPassword(@Field("area") String area, @Field("mobile") String mobile, @Field("password") String password, @Field("code") String code);
    }

    public interface UserApi {
        @GET("user/profile")
        Call<BaseResponse<ProfileDto>> profile();

        /**
         * Called by FunctionUtils.updateBalance only while a session exists; a LOGIN_EXPIRED
         * failure there clears the cached balance.
         */
        @GET("user/balance")
        Call<BaseResponse<BalanceDto>> balance();

        /**
         * page is boxed, so null leaves the page parameter out of the query.
         */
        @GET("user/logs")
        Call<BaseResponse<List<PointsDto>>> logs(@Query("page") Integer page);

        /**
         * data is the points earned; code 50028 when already signed in today.
         */
        @POST("user/marker")
        Call<BaseResponse<String>> marker();

        /**
         * month is yyyyMM; data lists the signed days as yyyyMMdd.
         */
        @GET("user/markerInfo")
        Call<BaseResponse<List<String>>> markerInfo(@Query("month") String month);

        /**
         * Returns the same BuyVipDto type as DeviceApi.buyModel.
         */
        @FormUrlEncoded
        @POST("user/buyVip")
        Call<BaseResponse<BuyVipDto>> buyVip(@Field("payPlugin") String payPlugin, @Field("payPluginName") String payPluginName);
    }

    public interface CommonApi {
        /**
         * type 1 app, 3 device firmware (modelId, dir 1 upgrade, 0 rollback).
         */
        @GET("common/checkUpdate")
        Call<BaseResponse<UpdateDto>> checkUpdate(@Query("versionCode") Integer versionCode, @Query("type") Integer type,
                                                  @Query("modelId") String modelId, @Query("dir") Integer dir);

        /**
         * Takes one prebuilt multipart part; its form name, file name and media type are whatever
         * the caller put in it.
         */
        @Multipart
        @POST("common/uploadFile")
        Call<BaseResponse<UploadDto>> uploadFile(@Part MultipartBody.Part file);

        /**
         * All seven arguments are Strings or boxed, so any subset may be null and left out of the
         * form.
         */
        @FormUrlEncoded
        @POST("common/updateProfile")
        Call<BaseResponse<EmptyDto>> updateProfile(@Field("nickName") String nickName, @Field("sign") String sign, @Field("sex") Integer sex,
                                                   @Field("birthday") String birthday, @Field("mobile") String mobile,
                                                   @Field("avatar") String avatar, @Field("area") String area);

        /**
         * HTML: 1 about, 2 privacy, 3 points rules, 4 VIP, 5 terms of service.
         */
        @GET("common/article")
        Call<BaseResponse<String>> article(@Query("type") Integer type);

        @GET("common/country")
        Call<BaseResponse<List<CountryDto>>> country();

        /**
         * The price comes back as plain text, which FunctionUtils.updateBalance stores under Hawk
         * "vip_price".
         */
        @GET("common/vipPrice")
        Call<BaseResponse<String>> vipPrice();
    }

    public interface CategoryApi {
        @GET("category/group")
        Call<BaseResponse<List<Categories>>> group();

        @GET("category/hotGoods")
        Call<BaseResponse<List<GoodsDto>>> hotGoods();

        /**
         * page is a primitive int here, so unlike the boxed page parameters elsewhere it is always
         * sent.
         */
        @GET("category/goods")
        Call<BaseResponse<List<GoodsDto>>> goods(@Query("categoryId") String categoryId, @Query("page") int page);

        /**
         * Overloads goods by argument count while hitting a different endpoint: one String selects
         * the detail call, a String with an int the paged list.
         */
        @GET("category/goodsDetail")
        Call<BaseResponse<GoodsDto>> goods(@Query("id") String goodsId);

        @GET("category/pointGoods")
        Call<BaseResponse<List<PointsGoodsDto>>> pointGoods(@Query("page") Integer page);

        /**
         * The id is the points-goods item's id, sent as a form field.
         */
        @FormUrlEncoded
        @POST("category/buy")
        Call<BaseResponse<EmptyDto>> buy(@Field("id") String pointsGoodsId);
    }

    public interface DeviceApi {
        @GET("device/category")
        Call<BaseResponse<List<LedDto>>> category();

        /**
         * A null id drops the parameter from the query.
         */
        @GET("device/model")
        Call<BaseResponse<List<LedDto>>> model(@Query("id") Long id);

        /**
         * type 1 spends a free trial (id null), type 2 one use of the UserFun id.
         */
        @FormUrlEncoded
        @POST("device/useFun")
        Call<BaseResponse<EmptyDto>> useFun(@Field("id") String userFunId, @Field("type") Integer type);

        /**
         * modelType 20 one function, 22 a whole model.
         */
        @FormUrlEncoded
        @POST("device/buyModel")
        Call<BaseResponse<BuyVipDto>> buyModel(@Field("payPlugin") String payPlugin, @Field("payPluginName") String payPluginName,
                                               @Field("modelId") Long modelId, @Field("ledId") Long ledId, @Field("modelType") Integer modelType);

        /**
         * FunctionUtils.updateServer caches this list, turning a null payload into an empty list,
         * and getUseFun searches it.
         */
        @GET("device/userFun")
        Call<BaseResponse<List<UserFun>>> userFun();
    }
}
