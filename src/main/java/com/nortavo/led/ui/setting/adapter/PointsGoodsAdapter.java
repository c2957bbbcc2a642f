/*
 * Lists goods that can be exchanged for points and runs the exchange from each row's button. A tap
 * sends signed-out users to LoginActivity; otherwise it shows a confirm dialog, and OK sends the
 * item id to the buy endpoint while the owning PointGoodsActivity shows loading. On success it
 * resets the activity to page 1, reloads the list and asks FunctionUtils to refresh balance and
 * server data. On failure it only shows a toast.
 */
package com.nortavo.led.ui.setting.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.library.adapter.recyclerview.BaseViewHolder;
import com.library.adapter.recyclerview.RecyclerAdapter;
import com.library.dto.EmptyDto;
import com.library.http.CallBack;
import com.nortavo.led.R;
import com.nortavo.led.api.Api;
import com.nortavo.led.base.AppApplaction;
import com.nortavo.led.bluth.common.FunctionUtils;
import com.nortavo.led.databinding.ItemPointShopBinding;
import com.nortavo.led.dialog.ExchangeLogDialog;
import com.nortavo.led.ui.auth.LoginActivity;
import com.nortavo.led.ui.setting.PointGoodsActivity;
import com.nortavo.led.ui.setting.dto.PointsGoodsDto;

import java.util.List;

public class PointsGoodsAdapter extends RecyclerAdapter<PointsGoodsDto> {
    /**
     * Typed as PointGoodsActivity rather than BaseActivity because the success path writes its
     * page field and calls its load method.
     */
    PointGoodsActivity baseActivity;

    public PointsGoodsAdapter(PointGoodsActivity baseActivity, List<PointsGoodsDto> data) {
        super(data);
        this.baseActivity = baseActivity;
    }

    @Override
    public BaseViewHolder holder(ViewGroup parent, int viewType) {
        ItemPointShopBinding binding = ItemPointShopBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    class ViewHolder extends BaseViewHolder<PointsGoodsDto> {
        ItemPointShopBinding binding;

        ViewHolder(ItemPointShopBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void build(final PointsGoodsDto data, int position) {
            // num and point are Integer, so appending "" makes text; an absent value prints
            // "null". This also avoids setText(int) treating the number as a resource id.
            binding.tvCount.setText(data.num + "");
            binding.tvRule.setText(data.point + "");
            binding.tvVip.setText(data.functionName);
            binding.tvContent.setText(data.deviceName);

            // A fresh listener is set on every bind and replaces the one from the row's previous
            // item, so the captured data is always this row's item.
            binding.btnExchange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Signed-out users are sent to login with no extras, and no dialog is shown.
                    if(!AppApplaction.isLogin()) {
                        baseActivity.startActivity(null, LoginActivity.class);
                        return;
                    }
                    // The format arguments are the function name, the count and the points, in
                    // that order, so the exchange_show string's placeholders must follow this
                    // order.
                    final ExchangeLogDialog exchangeLogDialog = new ExchangeLogDialog(baseActivity, String.format(baseActivity.getString(R.string.exchange_show), data.functionName, data.num, data.point));
                    exchangeLogDialog.show();
                    exchangeLogDialog.setCallBack(new ExchangeLogDialog.CallBack() {
                        @Override
                        public void ok() {     //兑换 数据
                            // Loading shows on the activity while the dialog stays open until the
                            // request returns.
                            baseActivity.showLoading();
                            Api.CATEGORY_API.buy(data.id).enqueue(new CallBack<EmptyDto>() {
                                @Override
                                public void success(EmptyDto data) {
                                    exchangeLogDialog.dismiss();
                                    baseActivity.dismissLoading();
                                    baseActivity.showToast(R.string.exchangeing_success);
                                    // Page is reset to 1 before load, so the reload starts from
                                    // the first page.
                                    baseActivity.page = 1;
                                    baseActivity.load();
                                    // Balance and server state are refreshed through the shared
                                    // FunctionUtils instance once the list reload has been
                                    // started.
                                    FunctionUtils.functionUtils.updateBalance();
                                    FunctionUtils.functionUtils.updateServer();
                                }

                                @Override
                                public void fail(int code, String msg) {
                                    // Failure also closes the dialog, so retrying means tapping
                                    // exchange again; the list is not reloaded.
                                    baseActivity.dismissLoading();
                                    exchangeLogDialog.dismiss();
                                    baseActivity.showToast(R.string.exchangeing_failed);
                                }
                            });
                        }
                    });
                }
            });
        }
    }
}
