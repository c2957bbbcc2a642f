/*
 * onCreateView takes the root view from bindView. onViewCreated then runs firstInit the first time
 * this instance gets a view and init every time. A view rebuilt after the fragment returns from
 * the back stack therefore runs only init. The start, toast, finish and loading helpers forward to
 * the host BaseActivity stored in mContext during onAttach.
 */
package com.library.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * 基础Fragment: bindView() gives the root view, firstInit() runs once per instance and init()
 * runs each time the view is created. The host must be a BaseActivity.
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    protected BaseActivity mContext;
    protected View mRootView;
    /**
     * Kept in the instance only: a fragment recreated from saved state is a new instance, so
     * firstInit runs again there.
     */
    private boolean mFirstInitDone;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that is not a BaseActivity makes this cast throw ClassCastException.
        mContext = (BaseActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // inflater and container are not passed on, so bindView must build its view itself, e.g.
        // from a view binding.
        mRootView = bindView();
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!mFirstInitDone) {
            mFirstInitDone = true;
            firstInit(savedInstanceState);
        }
        init(savedInstanceState);
    }

    protected abstract View bindView();

    protected abstract void firstInit(Bundle savedInstanceState);

    protected abstract void init(Bundle savedInstanceState);

    /**
     * extras may be null.
     */
    protected void startActivity(Bundle extras, Class<?> cls) {
        startActivity(intent(extras, cls));
    }

    /**
     * The result comes back to this fragment's onActivityResult.
     */
    protected void startForResult(Bundle extras, int requestCode, Class<?> cls) {
        startActivityForResult(intent(extras, cls), requestCode);
    }

    private Intent intent(Bundle extras, Class<?> cls) {
        // Needs mContext, so these helpers work only while the fragment is attached.
        Intent intent = new Intent(mContext, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return intent;
    }

    protected void showToast(int resId) {
        mContext.showToast(resId);
    }

    protected void showToast(String msg) {
        mContext.showToast(msg);
    }

    protected void finish() {
        mContext.finish();
    }

    protected void finishSimple() {
        mContext.finishSimple();
    }

    protected void dismissLoading() {
        mContext.dismissLoading();
    }
}
