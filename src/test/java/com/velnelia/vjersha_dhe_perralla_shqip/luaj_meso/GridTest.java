/*
 * Checks the game grid screen. It builds the activity through Robolectric and checks that the
 * RecyclerView holds eleven cells laid out by a two-column GridLayoutManager. It then walks every
 * position, checking each cell's picture, size and column and the activity its click starts. Last,
 * it checks that the home image starts Lojerat_Activity. The pictures and games arrays are
 * parallel, so index i of each describes the same cell; reordering one without the other breaks
 * the test.
 */
package com.velnelia.vjersha_dhe_perralla_shqip.luaj_meso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.velnelia.vjersha_dhe_perralla_shqip.R;
import com.velnelia.vjersha_dhe_perralla_shqip.lojera.Lojerat_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GridTest {

    @Test
    public void elevenPicturesInTwoColumnsEachOpenItsGameAndHomeOpensTheHub() {
        // setup() drives the activity to resumed, so the grid is attached and laid out before the
        // first lookup.
        Luaj_Meso_All_Games_Activity activity =
                Robolectric.buildActivity(Luaj_Meso_All_Games_Activity.class).setup().get();
        int[] pictures = {R.drawable.game_orange_juice, R.drawable.game_matchcolor, R.drawable.fruits_sort_btn,
                R.drawable.pizza_game, R.drawable.toaster_btn, R.drawable.game_apple, R.drawable.game_metal_recycle,
                R.drawable.game_juice, R.drawable.game_peach, R.drawable.recycle_game, R.drawable.game_strawberry};
        Class<?>[] games = {Leng_Portokalli_Activity.class, Pershtat_Ngjyrat_Activity.class,
                Sortimi_i_frutave_Activity.class, Pica_Activity.class, Toaster_Activity.class, Mollat_Activity.class,
                Metal_Activity.class, LengVishnje_Activity.class, Dardhat_Activity.class, Riciklimi_activity.class,
                Dredhezat_Activity.class};
        RecyclerView grid = activity.findViewById(R.id.recycleview);
        assertEquals(11, grid.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        for (int i = 0; i < games.length; i++) {
            // Scrolling and then idling the main looper lets the RecyclerView lay out and bind
            // position i. Without the idle, findViewHolderForAdapterPosition can return null for a
            // cell off screen, and cell.itemView would then throw.
            grid.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder cell = grid.findViewHolderForAdapterPosition(i);
            ImageView picture = cell.itemView.findViewById(R.id.cellgrid_puzzle_ImageView);
            assertEquals(pictures[i], Drag.picture(picture));
            // A zero width or height would mean the cell's image was never measured.
            assertTrue(picture.getWidth() > 0 && picture.getHeight() > 0);
            // even positions in the left column, odd ones in the right
            assertEquals(i % 2 == 0, cell.itemView.getLeft() < grid.getWidth() / 2);
            // getNextStartedActivity pops one recorded intent, so each click's intent is read
            // before the next click. For example, position 3 must start Pica_Activity.
            cell.itemView.performClick();
            assertEquals(games[i].getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        // Runs after the loop has emptied the started-activity queue, so the intent read next
        // comes from this click alone.
        activity.findViewById(R.id.homeImageView).performClick();
        assertEquals(Lojerat_Activity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
