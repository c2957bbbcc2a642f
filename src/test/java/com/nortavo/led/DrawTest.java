package com.nortavo.led;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.nortavo.led.ui.image.DrawImgActivity;
import com.nortavo.led.ui.image.adapter.ColorAdapter;
import com.nortavo.led.ui.image.adapter.FunctionAdapter;
import com.nortavo.led.ui.image.dto.FunctionDto;
import com.nortavo.led.ui.index.dto.ColorDto;
import com.nortavo.led.widget.PaletteView;

import org.junit.Test;

import java.util.List;

/** J21: Community's design button opens the drawing screen with the bundled colours and functions. */
public class DrawTest extends AppTestBase {

    @Test
    public void designOpensDrawingWithSingleSelectionAndTouchDraws() {
        Activity main = login();
        click(main.findViewById(R.id.rb_news));
        click(main.findViewById(R.id.design));
        DrawImgActivity draw = (DrawImgActivity) next(main);
        RecyclerView colors = draw.findViewById(R.id.rv_color);
        RecyclerView functions = draw.findViewById(R.id.rv_fun);
        assertEquals(8, colors.getAdapter().getItemCount());
        assertEquals(5, functions.getAdapter().getItemCount());

        for (RecyclerView rv : new RecyclerView[]{colors, functions}) {
            click(rv.findViewHolderForAdapterPosition(1).itemView);
            click(rv.findViewHolderForAdapterPosition(0).itemView);
        }
        List<ColorDto> colorData = ((ColorAdapter) colors.getAdapter()).getData();
        List<FunctionDto> funData = ((FunctionAdapter) functions.getAdapter()).getData();
        assertTrue(colorData.get(0).check && funData.get(0).check);
        assertEquals(1, colorData.stream().filter(c -> c.check).count());
        assertEquals(1, funData.stream().filter(f -> f.check).count());

        PaletteView palette = draw.findViewById(R.id.palette);
        float cell = palette.getWidth() / 10f;
        long t = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            palette.dispatchTouchEvent(MotionEvent.obtain(t, t, action, cell * 2.5f, cell * 3.5f, 0));
        }
        // Cells run column by column: column 2, row 3.
        assertNotEquals(0, (int) palette.getData().get(2 * 10 + 3));
        assertEquals(0, (int) palette.getData().get(0));
    }
}
