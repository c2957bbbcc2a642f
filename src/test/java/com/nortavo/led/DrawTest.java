/*
 * Drives the drawing screen reached from the community tab. It first checks the sizes of the
 * colour and function lists and that each keeps a single selection. It then paints palette cells
 * by dispatching touch events and reads the palette's flat cell list to see what each function
 * does. The chosen colour stays in force across function changes, so later strokes reuse it, and
 * unpainted cells hold 0.
 */
package com.nortavo.led;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.nortavo.led.ui.image.DrawImgActivity;
import com.nortavo.led.ui.image.adapter.ColorAdapter;
import com.nortavo.led.ui.image.adapter.FunctionAdapter;
import com.nortavo.led.ui.image.adapter.LayerAdapter;
import com.nortavo.led.ui.image.adapter.TipsAdapter;
import com.nortavo.led.ui.image.dto.FunctionDto;
import com.nortavo.led.ui.index.dto.ColorDto;
import com.nortavo.led.widget.PaletteView;

import org.junit.Test;

import java.util.List;

/**
 * J21: Community's design button opens the drawing screen with the bundled colours and functions,
 * which drive the palette.
 */
public class DrawTest extends AppTestBase {

    @Test
    public void designOpensDrawingWhosePickersDriveThePalette() {
        Activity main = login();
        click(main.findViewById(R.id.rb_news));
        click(main.findViewById(R.id.design));
        DrawImgActivity draw = (DrawImgActivity) next(main);
        RecyclerView colors = draw.findViewById(R.id.rv_color);
        RecyclerView functions = draw.findViewById(R.id.rv_fun);
        assertEquals(8, colors.getAdapter().getItemCount());
        assertEquals(5, functions.getAdapter().getItemCount());
        // Layers and tips each have a list of their own.
        assertTrue(((RecyclerView) draw.findViewById(R.id.rv_layer)).getAdapter() instanceof LayerAdapter);
        assertTrue(((RecyclerView) draw.findViewById(R.id.rv_tips)).getAdapter() instanceof TipsAdapter);

        // Tapping position 1 and then 0 must leave exactly one item checked, at position 0, so a
        // tap moves the single selection rather than adding to it.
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
        // With position 0 selected in both lists, a stroke paints Color.RED into the touched cell.
        stroke(palette, 2, 3);
        // Cells run column by column: column 2, row 3; the grid and its history hold 10 x 10 cells.
        assertEquals(Color.RED, cell(palette, 2, 3));
        assertEquals(0, cell(palette, 0, 0));
        assertEquals(100, palette.getData().size());

        click(colors.findViewHolderForAdapterPosition(1).itemView);
        stroke(palette, 4, 4);
        assertEquals(Color.parseColor("#FF8000"), cell(palette, 4, 4));
        // Function 2 takes back only the last stroke: (4,4) returns to 0 while the earlier (2,3)
        // keeps its colour. Function 3 then restores it.
        click(functions.findViewHolderForAdapterPosition(2).itemView);
        assertEquals(0, cell(palette, 4, 4));
        assertEquals(Color.RED, cell(palette, 2, 3));
        click(functions.findViewHolderForAdapterPosition(3).itemView);
        assertEquals(Color.parseColor("#FF8000"), cell(palette, 4, 4));

        // With function 1, a stroke sets the touched cell to 0 and leaves the other cells as they
        // were.
        click(functions.findViewHolderForAdapterPosition(1).itemView);
        stroke(palette, 2, 3);
        assertEquals(0, cell(palette, 2, 3));
        assertEquals(Color.parseColor("#FF8000"), cell(palette, 4, 4));

        // Function 4 zeroes every cell. Switching back to function 0 paints with the colour picked
        // before the clear, and the grid keeps all 100 entries.
        click(functions.findViewHolderForAdapterPosition(4).itemView);
        assertTrue(palette.getData().stream().allMatch(c -> c == 0));
        click(functions.findViewHolderForAdapterPosition(0).itemView);
        stroke(palette, 1, 1);
        assertEquals(Color.parseColor("#FF8000"), cell(palette, 1, 1));
        assertEquals(100, palette.getData().size());
    }

    /** Down, move and up on the cell at (column, row). */
    private static void stroke(PaletteView palette, int column, int row) {
        // Each cell is a tenth of the view's width, and the touch lands at the cell's centre. For
        // example, on a 500-pixel view column 2 is at x = 50 * 2.5 = 125.
        float size = palette.getWidth() / 10f;
        long t = SystemClock.uptimeMillis();
        // All three events share one timestamp and one point, so the stroke stays inside one cell.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            palette.dispatchTouchEvent(MotionEvent.obtain(t, t, action, size * (column + 0.5f), size * (row + 0.5f), 0));
        }
    }

    private static int cell(PaletteView palette, int column, int row) {
        // Column-major index: (2, 3) is 2 * 10 + 3 = 23.
        return palette.getData().get(column * 10 + row);
    }
}
