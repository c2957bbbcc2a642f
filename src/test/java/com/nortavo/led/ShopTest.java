/*
 * Tests the shop tab and the goods detail against the server's seeded shop. shop() and hotDetail()
 * log in, open the shop tab and wait for its lists to fill before any tap, then idle so that rows
 * are laid out and have view holders. The tests cover the listed names, overlapping category loads
 * where only the last tap's goods remain, a restarted main screen keeping its category, the
 * detail's fields, banner paging and the big-image screen, and the server's message when a goods
 * item is gone.
 */
package com.nortavo.led;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.library.activity.BigImageShowActivity;
import com.nortavo.led.ui.index.MainActivity;
import com.nortavo.led.ui.shentai.GoodsDetailsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** J19 shop tab and J20 goods detail, against the server's seeded shop. */
public class ShopTest extends AppTestBase {

    static RecyclerView list(Activity a, int id) {
        return a.findViewById(id);
    }

    static TextView text(RecyclerView rv, int pos, int id) {
        // Expects row pos to be laid out; otherwise the holder lookup returns null.
        return rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(id);
    }

    /** The shop tab of main once categories, hot goods and the grid have arrived. */
    static Activity shop(Activity main, int goods) {
        click(main.findViewById(R.id.rb_index));
        // goods is the grid size expected for the chosen category: 2 at first, 1 once the second
        // category has been chosen.
        waitFor(() -> list(main, R.id.lv_goods).getAdapter().getItemCount() == goods && list(main, R.id.lv_hot).getAdapter().getItemCount() == 2);
        idle();
        return main;
    }

    /** Opens the detail of the first hot goods (H1, three banner images). */
    static Activity hotDetail(Runnable beforeTap) {
        Activity main = login();
        click(main.findViewById(R.id.rb_index));
        waitFor(() -> list(main, R.id.lv_hot).getAdapter().getItemCount() == 2);
        idle();
        // beforeTap runs after the hot list has loaded but before the tap, so a test can change
        // the seed that the detail request reads.
        beforeTap.run();
        click(list(main, R.id.lv_hot).findViewHolderForAdapterPosition(0).itemView);
        Activity detail = next(main);
        assertTrue(detail instanceof GoodsDetailsActivity);
        return detail;
    }

    @Test
    public void shopListsCategoriesHotGoodsAndReloadsOnCategoryTap() throws InterruptedException {
        Activity main = shop(login(), 2);
        RecyclerView left = list(main, R.id.lv_left);
        assertEquals("Headlights", text(left, 0, R.id.name).getText().toString());
        assertEquals("H1 LED headlight", text(list(main, R.id.lv_goods), 0, R.id.tv_goods_name).getText().toString());
        assertEquals("RGB strip S1", text(list(main, R.id.lv_hot), 1, R.id.tv_goods_name).getText().toString());

        // Two taps in quick succession: only the last category's goods fill the grid.
        synchronized (server) {
            click(left.findViewHolderForAdapterPosition(0).itemView);
            click(left.findViewHolderForAdapterPosition(1).itemView);
        }
        Thread.sleep(300); // both answers are in before the screen takes either
        RecyclerView goods = list(main, R.id.lv_goods);
        waitFor(() -> goods.getAdapter().getItemCount() == 1);
        idle();
        assertEquals("RGB strip S1", text(goods, 0, R.id.tv_goods_name).getText().toString());
        // Only the selected category row shows its left marker.
        assertEquals(View.VISIBLE, left.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.left).getVisibility());
        assertEquals(View.GONE, left.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.left).getVisibility());

        // A restarted main screen (skin, language) keeps the chosen category.
        Activity again = shop(start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)), 1);
        assertEquals("RGB strip S1", text(list(again, R.id.lv_goods), 0, R.id.tv_goods_name).getText().toString());
    }

    @Test
    public void goodsDetailShowsGoodsAndBannerTapOpensBigImage() {
        Activity detail = hotDetail(() -> { });
        TextView name = detail.findViewById(R.id.tv_goods_name);
        waitFor(() -> name.getText().length() > 0);
        // A short idle lets the detail's views settle before they are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("H1 LED headlight", name.getText().toString());
        assertEquals("¥199.00", ((TextView) detail.findViewById(R.id.tv_market_price)).getText().toString());
        // The HTML loaded with a base URL must include the seeded image path.
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.wv_goods)).getLastLoadDataWithBaseURL().data.contains("img/fdd835.png"));
        assertEquals("24V", text(detail.findViewById(R.id.rv_main), 1, R.id.tv_name).getText().toString());
        TextView indicator = detail.findViewById(R.id.tv_indicator);
        // The indicator reads page/total: the first of three images.
        assertEquals("1/3", indicator.getText().toString());

        ViewPager pager = (ViewPager) ((ViewGroup) detail.findViewById(R.id.banner_view)).getChildAt(0);
        // The banner moves on to the second page after 5 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", indicator.getText().toString());
        // Tap the page shown (pages lie side by side, one pager width each).
        for (int i = 0; i < pager.getChildCount(); i++) {
            // With current item 1, the shown page starts one pager width from the left.
            if (pager.getChildAt(i).getLeft() == pager.getWidth()) {
                click(pager.getChildAt(i));
            }
        }
        Intent big = shadowOf(detail).getNextStartedActivity();
        assertEquals(BigImageShowActivity.class.getName(), big.getComponent().getClassName());
        // All three banner URLs are passed on, and the big-image pager opens at the tapped index
        // 1.
        assertEquals(3, big.getStringArrayListExtra("urls").size());
        ViewPager vp = start(big).findViewById(com.library.R.id.vp);
        assertEquals(1, vp.getCurrentItem());
    }

    @Test
    public void goodsGoneFromServerShowsServerMessage() {
        JsonObject h1 = server.seed().getAsJsonArray("goods").get(0).getAsJsonObject();
        try {
            // Changing the first seeded goods' id before the tap leaves the server without the
            // goods the detail asks for.
            Activity detail = hotDetail(() -> h1.addProperty("id", "gone"));
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("内容不存在", ShadowToast.getTextOfLatestToast());
            // Nothing from the failed answer reaches the name field.
            assertEquals("", ((TextView) detail.findViewById(R.id.tv_goods_name)).getText().toString());
        } finally {
            // Restored in finally, so the seed gets id 1 back even if an assertion fails.
            h1.addProperty("id", "1");
        }
    }
}
