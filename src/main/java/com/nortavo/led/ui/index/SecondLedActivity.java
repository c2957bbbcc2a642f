/*
 * Shows the sub-entries of one LED item and turns taps and dialog input into command strings sent
 * to a device over the BlueCtlUtils queue, addressed by mac. Every command starts with the cmd
 * prefix from the bundle and appends "|index:hex" pairs; child screens get the prefix extended
 * with the tapped entry's own command. Which entries are open is stored in Hawk under mac +
 * "=open=" + cmd: init reads the set to mark entries, and openLight rebuilds it from the open
 * entries and writes it back. The screen also starts the VIP and model purchases through
 * OrderPayActivity, runs firmware update and rollback once storage access is granted, and
 * refreshes the purchase buttons on every resume.
 */
package com.nortavo.led.ui.index;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.library.activity.BaseActivity;
import com.library.adapter.recyclerview.OnItemListener;
import com.library.http.CallBack;
import com.library.utils.StringUtil;
import com.orhanobut.hawk.Hawk;
import com.nortavo.led.R;
import com.nortavo.led.api.Api;
import com.nortavo.led.base.AppApplaction;
import com.nortavo.led.bluth.cmd.LedSetingCmd;
import com.nortavo.led.bluth.common.BlueCtlUtils;
import com.nortavo.led.bluth.common.FunctionUtils;
import com.nortavo.led.bluth.utils.ByteUtil;
import com.nortavo.led.databinding.ActivitySecondLedBinding;
import com.nortavo.led.dialog.ConfirmDialog;
import com.nortavo.led.dialog.DialogInput;
import com.nortavo.led.dialog.SelectModelDialog;
import com.nortavo.led.dialog.UpgradeLoadingDialog;
import com.nortavo.led.ui.auth.LoginActivity;
import com.nortavo.led.ui.auth.dto.UpdateDto;
import com.nortavo.led.ui.index.adapter.SecondAdapter;
import com.nortavo.led.ui.index.dto.LedDto;
import com.nortavo.led.ui.setting.UserCenterActivity;
import com.nortavo.led.ui.setting.dto.BalanceDto;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SecondLedActivity extends BaseActivity
{
    /**
     * Comes from the "ledItem" extra; onGetBundle expects it and its sub list to be non-null, and
     * copies sub into subLedDtos, which the adapter and the open-state logic share.
     */
    private LedDto rootLedDto;
    private List<LedDto> subLedDtos=new ArrayList<>();
    ActivitySecondLedBinding binding;
    private SecondAdapter secondAdapter;
    private String mac;
    private String cmd;

    /**
     * Local toggle for the "one_open" button; it starts false on each launch, so the first press
     * always sends 4:01, and it is never saved.
     */
    private Boolean isAllOpen=false;


    @Override
    protected void onGetBundle(Bundle bundle)
    {
        rootLedDto=(LedDto)bundle.getSerializable("ledItem");
        cmd=bundle.getString("cmd");
        mac=bundle.getString("mac");
        subLedDtos.addAll(rootLedDto.sub);
    }

    @Override
    protected View getView()
    {
        int skin= Hawk.get("theme",1);
        if(skin==1){
            setTheme(R.style.skin1);
        }else{
            setTheme(R.style.skin2);
        }
        binding = ActivitySecondLedBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void init(Bundle savedInstanceState)
    {
        binding.titleView.setText(rootLedDto.name);

        // Entries are matched by name, so entries with the same name share one state; entries not
        // in the set keep whatever isOpen they arrived with.
        Set<String> sets=Hawk.get(mac+"=open="+cmd,new HashSet<String>());
        if(sets.size()>0){
            for (LedDto item : subLedDtos)
            {
                if(sets.contains(item.name)){
                    item.isOpen=true;
                }
            }
        }

        secondAdapter = new SecondAdapter (this,subLedDtos);
        binding.rvMain.setLayoutManager(new LinearLayoutManager(this));
        binding.rvMain.setAdapter(secondAdapter);

        binding.openVip.setOnClickListener(this);
        binding.openAll.setOnClickListener(this);
        binding.oneOpen.setOnClickListener(this);
        binding.oneCheck.setOnClickListener(this);
        binding.update.setOnClickListener(this);
        binding.reback.setOnClickListener(this);
        binding.dianshu.setOnClickListener(this);
        binding.xianxu.setOnClickListener(this);
        binding.btnBack.setOnClickListener(this);

        secondAdapter.setOnItemClickListener(new OnItemListener() {
            @Override
            public void onItem(View view, int position) {
                Bundle params=new Bundle();
                LedDto nextLedDto=subLedDtos.get(position);
                // isOpen is a Boolean and null counts as closed, so only entries marked open can
                // be opened.
                if(nextLedDto.isOpen!=null&&nextLedDto.isOpen){
                    if ("one".equals(nextLedDto.type)) {
                        params.putSerializable("ledItem",nextLedDto);
                        params.putString("mac",mac);
                        // Child screens get the prefix extended with this entry's command, e.g.
                        // cmd "X" and commond "Y" give "X|Y".
                        params.putString("commond", cmd+"|"+nextLedDto.commond);
                        startActivity(params,SecondOneLedActivity.class);
                    }
                    else  if ("control".equals(nextLedDto.type)) {
                        params.putString("title",nextLedDto.name);
                        params.putString("mac",mac);
                        params.putString("commond", cmd+"|"+nextLedDto.commond);
                        params.putSerializable("ledItem",nextLedDto);
                        startActivity(params,ThreeMadaActivity.class);
                    } else {
                        // Any type other than "one" or "control", including null, opens
                        // ThreeLedActivity, which also receives the root item's id as categoryId.
                        params.putString("title",nextLedDto.name);
                        params.putString("mac",mac);
                        params.putSerializable("ledItem", nextLedDto);
                        params.putString("categoryId", rootLedDto.id);
                        params.putString("commond", cmd + "|" + nextLedDto.commond);
                        startActivity(params, ThreeLedActivity.class);
                    }

                }else{
                    showToast(R.string.please_open_light);
                }

            }
        });

        binding.checkModel.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                // Only a checked state opens the dialog; the dismiss listener unchecks the switch
                // again, and that unchecked event is ignored here, so the switch works as a button
                // that can be pressed again.
                if(isChecked) {
                    setCheckModel();
                }
            }
        });

    }

    /**
     * Re-reads the purchase state on every return, e.g. after OrderPayActivity finishes, so the
     * VIP and "open all" buttons reflect a new purchase.
     */
    public void onResume(){
        super.onResume();
        loadBalance();
    }

    /**
     * Sends a single command under this screen's prefix without touching the stored open state.
     */
    public void checkLedSelf(String commond){
        String cmdfull=cmd+"|"+commond;
        LedSetingCmd writeCmd=new LedSetingCmd(cmdfull, (byte)0);
        BlueCtlUtils.getInstance().addCmd(mac,writeCmd);
    }

    private void setCheckModel(){
        SelectModelDialog selectModelDialog=new SelectModelDialog(mContext);
        selectModelDialog.setCallBack(new SelectModelDialog.CallBack()
        {
            @Override
            public void ok(int heaving, boolean sar)
            {
                // The command is built in a fixed order: heaving 1 with sar true gives cmd +
                // "|6:B1|7:21|7:23|8:18"; any other heaving value gives 7:22, and sar false leaves
                // out 7:23.
                String cmdfull=cmd+"|6:B1";
                if(heaving==1){
                    cmdfull+="|7:21";
                }else{
                    cmdfull+="|7:22";
                }
                if(sar){
                    cmdfull+="|7:23";
                }
                cmdfull+="|8:18";

                LedSetingCmd writeCmd=new LedSetingCmd(cmdfull, (byte)0);
                BlueCtlUtils.getInstance().addCmd(mac,writeCmd);
                selectModelDialog.dismiss();
            }
        });
        selectModelDialog.setOnDismissListener(new DialogInterface.OnDismissListener()
        {
            @Override
            public void onDismiss(DialogInterface dialog)
            {
                binding.checkModel.setChecked(false);
            }
        });
        selectModelDialog.show();
    }


    @Override
    public void onClick(View v)
    {
        if(v.getId()==R.id.btn_back){
            finish();
        }else  if(v.getId()==R.id.one_open){
            // Alternates between 4:01 and 4:00 on each press, starting with 4:01; the flag flips
            // before the write is queued, whatever the device does with it.
            String cmdfull=cmd+"|";
            if(isAllOpen){
                cmdfull+="4:00";
            }else{
                cmdfull+="4:01";
            }
            isAllOpen=!isAllOpen;
            LedSetingCmd writeCmd=new LedSetingCmd(cmdfull, (byte)0);
            BlueCtlUtils.getInstance().addCmd(mac,writeCmd);
        }
        else  if(v.getId()==R.id.one_check){
            String cmdfull=cmd+"|";
            cmdfull+="6:B2";
            LedSetingCmd writeCmd=new LedSetingCmd(cmdfull, (byte)0);
            BlueCtlUtils.getInstance().addCmd(mac,writeCmd);
        }
        else  if(v.getId()==R.id.open_vip){
            if(!AppApplaction.isLogin()){
                startActivity(null, LoginActivity.class);
            }else{
                startActivity(null, UserCenterActivity.class);
            }
        }
        else  if(v.getId()==R.id.open_all){
            if(!AppApplaction.isLogin()){
                startActivity(null, LoginActivity.class);
            }
            else if(rootLedDto.price==null){
                showToast(R.string.price_not_set);
            }else{
                // A non-null result means the item is already bought, so the tap does nothing and
                // shows no message.
                if(FunctionUtils.functionUtils.getUseFun(rootLedDto.id,null,new ArrayList<>())!=null){
                    return;
                }else{
                    Bundle params=new Bundle();
                    params.putInt("payfrom",2);
                    // The id is a String and must parse as a long here; modelType is always 22 and
                    // no "ledId" is passed, so OrderPayActivity reads 0 for it.
                    params.putLong("modelId",Long.valueOf(rootLedDto.id));
                    params.putInt("modelType",22);
                    params.putString("price",rootLedDto.price);
                    startActivity(params, OrderPayActivity.class);
                }
            }
        }
        else  if(v.getId()==R.id.update){
            // On Android 11 and above, all-files access is granted on a settings screen and the
            // result arrives in onActivityResult with request 1024; older versions use a runtime
            // permission whose grant arrives in requestPermissionSuccess with 10005. Both paths
            // end in updateLed.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                if (!Environment.isExternalStorageManager()) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    startActivityForResult(intent, 1024);
                } else {
                    updateLed();
                }
            }else{
                requestPermissions(10005, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
            }

        }
        else  if(v.getId()==R.id.reback){
            rebackLed();
        }
        else  if(v.getId()==R.id.dianshu){
            inputDianshu();
        }
        else  if(v.getId()==R.id.xianxu){
            inputLine();
        }
    }

    private void loadBalance(){
        BalanceDto obj=FunctionUtils.functionUtils.getBalanceDto();
        // VIP counts as active only when the balance is cached and vipDay parses to more than 0;
        // otherwise the button offers to open VIP.
        if(obj!=null&&StringUtil.toInt(obj.vipDay)>0){
            binding.openVip.setBackgroundResource(R.mipmap.icon_left_buy);
            binding.openVip.setText(R.string.vip_already);
        }
        else{
            binding.openVip.setBackgroundResource(R.mipmap.icon_open_vip);
            binding.openVip.setText(R.string.open_svip);
        }
        if(FunctionUtils.functionUtils.getUseFun(rootLedDto.id,null,new ArrayList<>())!=null){
            binding.openAll.setBackgroundResource(R.mipmap.icon_buy_right);
            binding.openAll.setText(R.string.open_all_already);
        }else{
            binding.openAll.setBackgroundResource(R.mipmap.icon_open_all);
            binding.openAll.setText(R.string.open_all);
        }
    }

    private void updateLed(){
        ConfirmDialog confirmDialog = new ConfirmDialog(SecondLedActivity.this,getString(R.string.update_ota_device));
        confirmDialog.setCallBack(new ConfirmDialog.CallBack()
        {
            @Override
            public void ok()
            {
                // A null result or a failed call both show "no update", and the confirm dialog
                // stays open so the user can retry; it closes only when an upgrade dialog starts
                // with the returned url.
                Api.COMMON_API.checkUpdate(0,3,rootLedDto.id,1).enqueue(new CallBack<UpdateDto>()
                {
                    @Override
                    public void success(UpdateDto data)
                    {
                        if(data==null){
                            showToast(R.string.no_update);
                        }else{
                            confirmDialog.dismiss();
                            UpgradeLoadingDialog upgradeLoadingDialog=new UpgradeLoadingDialog(SecondLedActivity.this.mContext,mac,data.url);
                            upgradeLoadingDialog.show();
                        }
                    }

                    @Override
                    public void fail(int code, String msg)
                    {
                        showToast(R.string.no_update);
                    }
                });
            }
        });
        confirmDialog.show();
    }

    @Override
    public void requestPermissionSuccess(int requestCode)
    {
        if(requestCode==10005) {
            updateLed();
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // The access is checked again because the user can leave the settings screen without
        // granting it.
        if (requestCode == 1024&&Build.VERSION.SDK_INT >= Build.VERSION_CODES.R&&Environment.isExternalStorageManager()) {
            updateLed();
        }
    }

    private void rebackLed(){
        ConfirmDialog confirmDialog = new ConfirmDialog(SecondLedActivity.this,getString(R.string.reback_device));
        confirmDialog.setCallBack(new ConfirmDialog.CallBack()
        {
            @Override
            public void ok()
            {
                confirmDialog.dismiss();
                // Same flow as updateLed, but it asks with different arguments and closes the
                // confirm dialog before the request, so a "no update" result leaves no dialog
                // open.
                Api.COMMON_API.checkUpdate(-1,3,rootLedDto.id,0).enqueue(new CallBack<UpdateDto>()
                {
                    @Override
                    public void success(UpdateDto data)
                    {
                        if(data==null){
                            showToast(R.string.no_update);
                        }else{
                            confirmDialog.dismiss();
                            UpgradeLoadingDialog upgradeLoadingDialog=new UpgradeLoadingDialog(SecondLedActivity.this.mContext,mac,data.url);
                            upgradeLoadingDialog.show();
                        }
                    }

                    @Override
                    public void fail(int code, String msg)
                    {
                        showToast(R.string.no_update);
                    }
                });
            }
        });
        confirmDialog.show();
    }

    private void inputDianshu() {
        DialogInput inputDialog = new DialogInput(SecondLedActivity.this);
        inputDialog.setCallBack(new DialogInput.CallBack() {
            @Override
            public void ok(String disShu) {
                String cmdfull = cmd + "|7:25";
                // ByteBuffer writes big-endian by default, so the count goes out as four bytes,
                // high byte first, at positions 8 to 11; e.g. 300 becomes 00 00 01 2C, giving cmd
                // + "|7:25|8:00|9:00|10:01|11:" plus the hex of 0x2C.
                ByteBuffer b = ByteBuffer.allocate(4);
                // Input that is non-numeric or outside int range sends nothing and keeps the
                // dialog open, as an empty field does.
                int pointCount;
                try {
                    pointCount = Integer.valueOf(disShu);
                } catch (NumberFormatException e) {
                    return;
                }
                // Negative input is written in two's complement, so -1 sends all four bytes as the
                // hex of 0xFF.
                b.putInt(pointCount);
                byte[] buf = b.array();
                int tindex = 8;
                for (byte item : buf) {
                    cmdfull += "|" + tindex + ":" + ByteUtil.byteToHex(item);
                    tindex++;
                }
                LedSetingCmd writeCmd = new LedSetingCmd(cmdfull, (byte) 0);
                BlueCtlUtils.getInstance().addCmd(mac, writeCmd);
                inputDialog.dismiss();
            }
        });
        inputDialog.show();

    }

    private void inputLine(){
        LineDialog lineDialog = new LineDialog(SecondLedActivity.this);
        lineDialog.show();
        lineDialog.setCallBack(new LineDialog.CallBack()
        {
            @Override
            public void ok(String cmdline)
            {
               // The dialog returns the text to append; it goes out as entered after the prefix,
               // with no check here.
               String cmdfull=cmd+"|"+cmdline;
                LedSetingCmd writeCmd=new LedSetingCmd(cmdfull, (byte)0);
                BlueCtlUtils.getInstance().addCmd(mac,writeCmd);
                lineDialog.dismiss();
            }
        });
    }

    /**
     * Concatenates the commands of all open entries in list order after the prefix, so entries A
     * and C open give cmd + "|" + A + "|" + C. With none open, sendfull sends the bare prefix.
     */
    public void openLight(boolean sendfull){
        String cmdOpen=cmd;
        Set<String> sets=new HashSet<>();
        for (LedDto item : subLedDtos)
        {
            if(item.isOpen!=null && item.isOpen){
                cmdOpen=cmdOpen+"|"+item.commond;
                sets.add(item.name);
            }
        }
        if(sendfull){
            LedSetingCmd writeCmd=new LedSetingCmd(cmdOpen, (byte)0);
            BlueCtlUtils.getInstance().addCmd(mac,writeCmd);
        }
        // The set is written whether or not a command was sent, replacing the previous one, so
        // init on the next launch restores exactly these names.
        Hawk.put(mac+"=open="+cmd,sets);
    }

}
