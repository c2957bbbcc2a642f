/*
 * Shows a calendar with the server's marked days for the current month and lets the user mark
 * today with btn_marker. markData is shared by the fetch callback and the mark callback. Each of
 * them changes it and then calls markView, which rebuilds the calendar's whole scheme map from the
 * list. getSchemeCalendar turns each stored day string into a colored calendar cell.
 */
package com.nortavo.led.ui.setting;

import android.os.Bundle;
import android.view.View;

import com.haibin.calendarview.Calendar;
import com.library.activity.BaseActivity;
import com.library.http.CallBack;
import com.library.utils.DateUtil;
import com.orhanobut.hawk.Hawk;
import com.nortavo.led.R;
import com.nortavo.led.api.Api;
import com.nortavo.led.bluth.common.FunctionUtils;
import com.nortavo.led.databinding.ActivityMarkerLayoutBinding;
import com.nortavo.led.dialog.DialogMarkSuccess;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarkerActivity extends BaseActivity {
    ActivityMarkerLayoutBinding binding;

    private List<String> markData = new ArrayList<>();

    @Override
    protected View getView() {
        if (Hawk.get("theme", 1) == 1) {
            setTheme(R.style.skin1);
        } else {
            setTheme(R.style.skin2);
        }
        binding = ActivityMarkerLayoutBinding.inflate(getLayoutInflater());

        return binding.getRoot();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        binding.btnMarker.setOnClickListener(this);
        binding.btnBack.setOnClickListener(this);
        // Builds the month key as the four-digit year followed by a two-digit month: month 3
        // becomes "03" and month 11 stays "11".
        String month = binding.calendarView.getCurYear() + "" + (binding.calendarView.getCurMonth() < 10 ? "0" + binding.calendarView.getCurMonth() : binding.calendarView.getCurMonth());
        Api.USER_API.markerInfo(month).enqueue(new CallBack<List<String>>() {
            @Override
            public void success(List<String> datas) {
                markData.clear();
                markData.addAll(datas);
                // A successful fetch also asks FunctionUtils to refresh the balance before the
                // days are drawn.
                FunctionUtils.functionUtils.updateBalance();
                markView();
            }

            @Override
            public void fail(int code, String message) {

            }
        });
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back) {
            this.finish();
        } else if (v.getId() == R.id.btn_marker) {
            marker();
        }
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
    }

    private void marker() {
        showLoading();
        Api.USER_API.marker().enqueue(new CallBack<String>() {
            @Override
            public void success(String msg) {
                dismissLoading();
                new DialogMarkSuccess(mContext, msg).show();
                // Appends today locally so the new mark shows without refetching;
                // getSchemeCalendar parses it by fixed positions, so getNowDate's string must have
                // that layout.
                markData.add(DateUtil.getNowDate());
                markView();
            }

            @Override
            public void fail(int code, String message) {
                dismissLoading();
                // Code 50028 shows the already-marked message; every other failure shows the
                // generic network message.
                if (code == 50028) {
                    showToast(R.string.mark_already);
                } else {
                    showToast(com.library.R.string.network_fail);
                }
            }
        });
    }

    private void markView() {
        // Keyed by the day string, so a day listed twice in markData yields one calendar entry.
        Map<String, Calendar> map = new HashMap<>();
        for (String day : markData) {
            map.put(day, getSchemeCalendar(day, getColor(com.library.R.color.btn_color), ""));
        }
        // Replaces all scheme dates with this map rather than adding to the earlier set.
        binding.calendarView.setSchemeDate(map);
    }


    // day is expected as yyyyMMdd
    private Calendar getSchemeCalendar(String day, int color, String text) {
        Calendar calendar = new Calendar();
        // Characters 0–3 give the year, 4–5 the month and 6–7 the day; a string shorter than 8
        // characters throws StringIndexOutOfBoundsException and non-digits throw
        // NumberFormatException.
        calendar.setYear(Integer.parseInt(day.substring(0, 4)));
        calendar.setMonth(Integer.parseInt(day.substring(4, 6)));
        calendar.setDay(Integer.parseInt(day.substring(6, 8)));
        calendar.setSchemeColor(color);
        // The text is empty at the only call site, so the scheme color alone marks the day.
        calendar.setScheme(text);
        return calendar;
    }
}
