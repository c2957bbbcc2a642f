/*
 * Pays for either a VIP membership or a model purchase, chosen by the "payfrom" extra, using one
 * of three payment methods the user picks on screen. onGetBundle reads the order details, init
 * fills the labels, and onClick tracks the chosen method in paytype and starts doPay. doPay sends
 * the purchase request, and its success callback hands the returned payload to the matching
 * payment call, or only refreshes cached data for wallet payments. onPaySuccess and onPayFailure
 * show the result, and on success refresh the cached state and close the screen.
 */
package com.nortavo.led.ui.index;

import android.os.Bundle;
import android.view.View;

import com.library.http.CallBack;
import com.library.utils.JsonUtil;
import com.orhanobut.hawk.Hawk;
import com.nortavo.led.R;
import com.nortavo.led.api.Api;
import com.nortavo.led.bluth.common.FunctionUtils;
import com.nortavo.led.databinding.ActivityOrderPayBinding;
import com.nortavo.led.ui.base.BasePayActivity;
import com.nortavo.led.ui.index.dto.BuyVipDto;
import com.nortavo.led.ui.index.dto.WeChatPayDto;

import java.util.ArrayList;
import java.util.List;

public class OrderPayActivity  extends BasePayActivity
{
    ActivityOrderPayBinding binding;
    private List<String> markData = new ArrayList<String>();

    /**
     * Payment method: 1, 2 or 3, set only by onClick and read both when building the request and
     * again in the response callback to pick how tocodeurl is used.
     */
    private int paytype=1;

    private Long modelId;
    private Long ledId;
    private String price;
    private Integer modelType;
    /**
     * 1 buys VIP and 2 buys a model; for any other value init leaves the labels unset and doPay
     * sends nothing.
     */
    private int payfrom=1;

    @Override
    protected void onGetBundle(Bundle bundle)
    {
        // getLong and getInt return 0 when an extra is absent, so a caller that omits "ledId"
        // sends 0 as the device id.
        payfrom=bundle.getInt("payfrom",1);
        modelId=bundle.getLong("modelId");
        ledId=bundle.getLong("ledId");
        modelType=bundle.getInt("modelType");
        price=bundle.getString("price");
    }

    @Override
    protected View getView()
    {
        // The theme must be set before inflating, so the inflated views pick up skin1 or skin2;
        // any stored value other than 1 selects skin2.
        int skin= Hawk.get("theme",1);
        if(skin==1){
            setTheme(R.style.skin1);
        }else{
            setTheme(R.style.skin2);
        }
        binding = ActivityOrderPayBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void init(Bundle savedInstanceState)
    {
        binding.btnOk.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        binding.btnBack.setOnClickListener(this);
        binding.llAlipay.setOnClickListener(this);
        binding.llWechatpay.setOnClickListener(this);

        binding.ibWallet.setOnClickListener(this);
        binding.ibAlipay.setOnClickListener(this);
        binding.ibWechatpay.setOnClickListener(this);

        if(payfrom==1){
            // For VIP the price shown comes from the Hawk cache under "vip_price", replacing any
            // "price" extra.
            price = (String) Hawk.get("vip_price");
            binding.tvBuy.setText(R.string.vip_tips);
            binding.monty.setText(price);
            binding.unit.setText(R.string.unit_vip);
        }else if(payfrom==2){
            binding.tvBuy.setText(R.string.model_tips);
            binding.monty.setText(price);
            binding.unit.setText(R.string.unit_rmb);
        }

    }

    /**
     * 加载网络数据源
     */
    public void onResume(){
        super.onResume();
        FunctionUtils.functionUtils.updateServer();
    }

    @Override
    public void onClick(View v)
    {
        if(v.getId()==R.id.btn_back||v.getId()==R.id.btn_cancel){
            finish();
        } else if (v.getId() == R.id.btn_ok) {
            doPay();
        }  else if (v.getId() == R.id.ll_wechatpay||v.getId() == R.id.ib_wechatpay) {
            // Highlights the chosen method by giving its button the red background and the other
            // two the black one.
            paytype = 1;
            binding.ibWechatpay.setBackgroundResource(R.mipmap.icon_red_bg);
            binding.ibAlipay.setBackgroundResource(R.mipmap.icon_black_bg);
            binding.ibWallet.setBackgroundResource(R.mipmap.icon_black_bg);
        } else if (v.getId() == R.id.ll_alipay||v.getId() == R.id.ib_alipay) {
            paytype = 2;
            binding.ibWechatpay.setBackgroundResource(R.mipmap.icon_black_bg);
            binding.ibAlipay.setBackgroundResource(R.mipmap.icon_red_bg);
            binding.ibWallet.setBackgroundResource(R.mipmap.icon_black_bg);
        }
        else if (v.getId() == R.id.ib_wallet) {
            paytype = 3;
            binding.ibWechatpay.setBackgroundResource(R.mipmap.icon_black_bg);
            binding.ibAlipay.setBackgroundResource(R.mipmap.icon_black_bg);
            binding.ibWallet.setBackgroundResource(R.mipmap.icon_red_bg);
        }
    }

    private  void doPay(){
        if (payfrom == 1) {
            buyVip();
        } else if (payfrom == 2) {
            buyModel();
        }
    }


    private void buyVip(){
        showLoading();

        // Maps paytype to the plugin id and display name the server expects; anything other than 1
        // or 2 falls through to the wallet plugin.
        String payplugin;
        String paypluginName;
        if(paytype==1){
             payplugin="wechatPaymentPlugin";
             paypluginName="微信支付";
        }else if(paytype==2){
            payplugin="aliPaymentPlugin";
            paypluginName="支付宝支付";
        }else{
            payplugin="walletPaymentPlugin";
            paypluginName="余额支付";
        }

        Api.USER_API.buyVip(payplugin,paypluginName).enqueue(new CallBack<BuyVipDto>()
        {
            @Override
            public void success(BuyVipDto data)
            {
                dismissLoading();
                if(paytype==1) {
                    // Strips every backslash so escaped JSON such as {\"appid\":...} becomes
                    // {"appid":...} and can be parsed into WeChatPayDto.
                    String temp=data.tocodeurl.replaceAll("\\\\","");

                    WeChatPayDto obj = JsonUtil.fromJson(temp,WeChatPayDto.class);
                    wechatPay(obj.getAppid(),obj.getPartnerid(),obj.getPrepayid(),obj.getSign(),obj.getPackageX(),obj.getNoncestr(),obj.getTimestamp());
                }else if(paytype==2){
                    alipay(data.tocodeurl);
                }else {
                    // Wallet payments need no client-side step here, so the cached balance is only
                    // refreshed; no toast is shown and the screen is not closed in this branch.
                    FunctionUtils.functionUtils.updateBalance();
                }
            }

            @Override
            public void fail(int code, String msg)
            {
                dismissLoading();
                showToast(R.string.pay_fail);
            }
        });
    }

    private void buyModel(){
        showLoading();
        String payplugin;
        String paypluginName;
        if(paytype==1){
            payplugin="wechatPaymentPlugin";
            paypluginName="微信支付";
        }else if(paytype==2){
            payplugin="aliPaymentPlugin";
            paypluginName="支付宝支付";
        }else{
            payplugin="walletPaymentPlugin";
            paypluginName="余额支付";
        }

        // Same flow as buyVip, but also sends the model, LED and type ids from the bundle, and a
        // wallet payment refreshes server data instead of the balance.
        Api.DEVICE_API.buyModel(payplugin,paypluginName,modelId,ledId,modelType).enqueue(new CallBack<BuyVipDto>()
        {
            @Override
            public void success(BuyVipDto data)
            {
                dismissLoading();
                if(paytype==1) {
                    String temp=data.tocodeurl.replaceAll("\\\\","");

                    WeChatPayDto obj = JsonUtil.fromJson(temp,WeChatPayDto.class);
                    wechatPay(obj.getAppid(),obj.getPartnerid(),obj.getPrepayid(),obj.getSign(),obj.getPackageX(),obj.getNoncestr(),obj.getTimestamp());
                }else if(paytype==2){
                    alipay(data.tocodeurl);
                }else {
                    FunctionUtils.functionUtils.updateServer();
                }
            }

            @Override
            public void fail(int code, String msg)
            {
                dismissLoading();
                showToast(R.string.pay_fail);
            }
        });
    }

    @Override
    protected void onPayFailure()
    {
        showToast(R.string.pay_fail);
    }

    @Override
    protected void onPaySuccess()
    {
        // A VIP purchase refreshes the balance and a model purchase refreshes server data, so the
        // calling screen sees the new state when it resumes.
        showToast(R.string.payment_successful);
        if (payfrom == 1) {
            FunctionUtils.functionUtils.updateBalance();
        } else if (payfrom == 2) {
            FunctionUtils.functionUtils.updateServer();
        }
        finishSimple();
    }
}
