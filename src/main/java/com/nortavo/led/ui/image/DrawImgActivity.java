/*
 * Sets up a drawing screen around a PaletteView with four horizontal pickers: tools, colours,
 * layers and tips. The colour and tool lists come from JSON stored in Hawk, falling back to
 * bundled asset files when nothing is stored; the layer and tip lists start empty. On a tap, each
 * picker clears every check flag, sets the tapped item's flag and refreshes its adapter, so a
 * single item is highlighted. Tool taps switch the palette between draw and erase mode or run
 * undo, redo and clear. Colour taps set the palette colour from the item's html string.
 */
package com.nortavo.led.ui.image;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.library.activity.BaseActivity;
import com.library.adapter.recyclerview.OnItemListener;
import com.library.utils.FileUtil;
import com.library.utils.JsonUtil;
import com.orhanobut.hawk.Hawk;
import com.nortavo.led.R;
import com.nortavo.led.databinding.ActivityImageLayoutBinding;
import com.nortavo.led.ui.image.adapter.ColorAdapter;
import com.nortavo.led.ui.image.adapter.FunctionAdapter;
import com.nortavo.led.ui.image.adapter.LayerAdapter;
import com.nortavo.led.ui.image.adapter.TipsAdapter;
import com.nortavo.led.ui.image.dto.FunctionDto;
import com.nortavo.led.ui.image.dto.LayerDto;
import com.nortavo.led.ui.image.dto.TipsDto;
import com.nortavo.led.ui.index.dto.ColorDto;
import com.nortavo.led.widget.PaletteView;

import java.util.ArrayList;
import java.util.List;

public class DrawImgActivity extends BaseActivity {

    ActivityImageLayoutBinding binding;

    ColorAdapter colorAdapter;
    FunctionAdapter functionAdapter;
    LayerAdapter layerAdapter;
    TipsAdapter tipsAdapter;

    List<ColorDto> colorDtos = new ArrayList<>();
    List<FunctionDto> funcDtos = new ArrayList<>();
    List<LayerDto> layerDtos = new ArrayList<>();
    List<TipsDto> tipsDtos = new ArrayList<>();


    @Override
    protected View getView() {
        binding = ActivityImageLayoutBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle bundle) {
        //颜色信息处理
        String color = Hawk.get("color.json", "[]");
        if (!"[]".equals(color)) {
            List<ColorDto> colors = JsonUtil.fromJson(color, new TypeToken<List<ColorDto>>() {
            });
            colorDtos.addAll(colors);
        } else {
            String json = FileUtil.readTxtFromAsset(mContext, "image/defcolor.json");
            List<ColorDto> defColors = JsonUtil.fromJson(json, new TypeToken<List<ColorDto>>() {
            });
            colorDtos.addAll(defColors);
        }
        //功能信息处理
        String function = Hawk.get("function.json", "[]");
        if (!"[]".equals(function)) {
            List<FunctionDto> functions = JsonUtil.fromJson(function, new TypeToken<List<FunctionDto>>() {
            });
            funcDtos.addAll(functions);
        } else {
            String json = FileUtil.readTxtFromAsset(mContext, "image/defunction.json");
            List<FunctionDto> defFunctions = JsonUtil.fromJson(json, new TypeToken<List<FunctionDto>>() {
            });
            funcDtos.addAll(defFunctions);
        }
        binding.btnBack.setOnClickListener(this);

        //功能区
        functionAdapter = new FunctionAdapter(binding.palette, funcDtos);
        functionAdapter.setOnItemClickListener(new OnItemListener() {
            @Override
            public void onItem(View view, int position) {
                // Clearing every flag first leaves one tool highlighted. Undo, redo and clear also
                // become the highlighted item, even though they set no mode.
                funcDtos.forEach(d -> d.check = false);
                funcDtos.get(position).check = true;
                functionAdapter.notifyDataSetChanged();
                // Switches on the string key; a key other than the five listed changes only the
                // highlight.
                switch (funcDtos.get(position).key) {
                    case "draw":
                        binding.palette.setMode(PaletteView.Mode.DRAW);
                        break;
                    case "erase":
                        binding.palette.setMode(PaletteView.Mode.ERASER);
                        break;
                    case "undo":
                        binding.palette.undo();
                        break;
                    case "redo":
                        binding.palette.redo();
                        break;
                    case "clear":
                        binding.palette.clear();
                        break;
                }
            }
        });
        // Two rows laid out horizontally: with 10 tools, items fill columns of two, giving 5
        // columns that scroll sideways.
        GridLayoutManager funManager = new GridLayoutManager(mContext, 2);
        funManager.setAutoMeasureEnabled(true);
        funManager.setOrientation(RecyclerView.HORIZONTAL);

        binding.rvFun.setLayoutManager(funManager);
        binding.rvFun.setAdapter(functionAdapter);

        //颜色
        colorAdapter = new ColorAdapter(binding.palette, colorDtos);
        colorAdapter.setOnItemClickListener(new OnItemListener() {
            @Override
            public void onItem(View view, int position) {
                colorDtos.forEach(d -> d.check = false);
                colorDtos.get(position).check = true;
                colorAdapter.notifyDataSetChanged();
                // Color.parseColor throws IllegalArgumentException on a malformed html value, such
                // as one missing the leading '#'. That would end the handler after the highlight
                // has already moved.
                binding.palette.setColor(Color.parseColor(colorDtos.get(position).html));
            }
        });
        GridLayoutManager colorManager = new GridLayoutManager(mContext, 2);
        colorManager.setAutoMeasureEnabled(true);
        colorManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.rvColor.setLayoutManager(colorManager);
        binding.rvColor.setAdapter(colorAdapter);

        //图层
        layerAdapter = new LayerAdapter(binding.palette, layerDtos);
        layerAdapter.setOnItemClickListener(new OnItemListener() {
            @Override
            public void onItem(View view, int position) {
                // Layer taps only move the highlight within this list.
                layerDtos.forEach(d -> d.check = false);
                layerDtos.get(position).check = true;
                layerAdapter.notifyDataSetChanged();
            }
        });
        // A single horizontal row, unlike the two-row grids used for tools and colours.
        LinearLayoutManager layerManager = new LinearLayoutManager(mContext);
        layerManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.rvLayer.setLayoutManager(layerManager);
        binding.rvLayer.setAdapter(layerAdapter);

        //提示
        tipsAdapter = new TipsAdapter(binding.palette, tipsDtos);
        tipsAdapter.setOnItemClickListener(new OnItemListener() {
            @Override
            public void onItem(View view, int position) {
                // Tip taps, like layer taps, only move the highlight.
                tipsDtos.forEach(d -> d.check = false);
                tipsDtos.get(position).check = true;
                tipsAdapter.notifyDataSetChanged();
            }
        });
        LinearLayoutManager tipsManager = new LinearLayoutManager(mContext);
        tipsManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.rvTips.setLayoutManager(tipsManager);
        binding.rvTips.setAdapter(tipsAdapter);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the back button is registered with this listener, so it is the one id acted on.
        if (id == R.id.btn_back) {
            finish();
        }
    }
}
