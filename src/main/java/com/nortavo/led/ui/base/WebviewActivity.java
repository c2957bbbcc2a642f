/*
 * Shows a server-provided article as HTML in a WebView, under a title given by the caller. open()
 * packs the article type and title into extras, and onGetBundle reads them back with an article
 * type of 1 by default. init configures the WebView and then requests the article by type. The
 * HTML is loaded with a style that makes text white over a transparent background. Tapped links go
 * to an external handler instead of the WebView, except "tel:back", which closes the screen. The
 * loading indicator is shown before the request and cleared when the page finishes or the request
 * fails.
 */
package com.nortavo.led.ui.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.library.activity.BaseActivity;
import com.library.http.CallBack;
import com.orhanobut.hawk.Hawk;
import com.nortavo.led.R;
import com.nortavo.led.api.Api;
import com.nortavo.led.databinding.ActivityAppVersionBinding;

public class WebviewActivity extends BaseActivity {

    ActivityAppVersionBinding binding;
    private int articleType = 1;
    private String title;

    /**
     * articleType must not be null, because putInt unboxes it.
     */
    public static void open(Context context, String title,Integer articleType ) {
        Intent intent = new Intent(context, WebviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("article", articleType);
        bundle.putString("title", title);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        articleType = bundle.getInt("article", 1);
        title = bundle.getString("title");
    }

    @Override
    protected View getView() {
        // The theme must be set before inflating, so the views pick up skin1 or skin2.
        if (Hawk.get("theme",1) == 1){
            setTheme(R.style.skin1);
        }else{
            setTheme(R.style.skin2);
        }
        binding = ActivityAppVersionBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        binding.titleView.setText(title);
        binding.btnBack.setOnClickListener(this);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setDatabaseEnabled(true);
        binding.webView.getSettings().setAllowFileAccess(true);
        binding.webView.setBackgroundColor(getColor(com.library.R.color.transparent));
        // Every load skips the cache, so the article is always the latest server copy.
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The page can close the screen by navigating to this special URL.
                if (url.equals("tel:back")){
                    finish();
                    return true;
                }
                try{
                    // Any other URL goes to the system. If no app can open it, the exception is
                    // caught and logged, and the screen stays open.
                    Intent intent =
                            new Intent(Intent.ACTION_VIEW,
                                    Uri.parse(url));
                    startActivity(intent);
                }catch (Exception e){
                    e.printStackTrace();
                }
                // Returning true in every case keeps the WebView on the loaded article and never
                // lets it navigate itself.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Skips UI work once the activity is closing.
                if (isFinishing()) {
                    return;
                }
                // Network images are blocked while the page loads and unblocked in onPageFinished.
                // The text appears first, and the images fetch after.
                binding.webView.getSettings().setBlockNetworkImage(true);
                showLoading();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (isFinishing()) {
                    return;
                }
                binding.webView.getSettings().setBlockNetworkImage(false);
                dismissLoading();
            }
        });
        showLoading();
        Api.COMMON_API.article(articleType).enqueue(new CallBack<String>() {
            @Override
            public void success(String response) {
                // The base URL is null and the style block is placed before the article body.
                // Loading is not dismissed here; onPageFinished dismisses it after the HTML
                // renders.
                binding.webView.loadDataWithBaseURL(null, "<style>html{\n" +
                        "        color:white;\n" +
                        "    }</style>" + response,"text/html","utf-8",null);
            }

            @Override
            public void fail(int code, String msg) {
                // On failure the WebView stays empty and only the indicator is cleared.
                dismissLoading();
            }
        });
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back){
            finish();
        }
    }
}
