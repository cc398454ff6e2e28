/*
 * Tests HorizontalListView with a fixed ten-item adapter, hosted 200 px wide in a FrameLayout, and
 * checks GridAdapter's selected and spacing state. setUp builds an activity, attaches the list and
 * records each tapped position in clicked. Each test calls setAdapter, sometimes scrollTo, and
 * then layout() before sending touches built by Touch. Nothing is measured until layout() runs, so
 * scroll and child checks only hold after it.
 */
package com.quadevio.photoonphoto.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import com.quadevio.photoonphoto.R;
import com.quadevio.photoonphoto.adapter.GridAdapter;
import com.quadevio.photoonphoto.model.GridInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/**
 * The collage frame strip: HorizontalListView reports the tapped position and scrolls to x right
 * after setAdapter; GridAdapter marks the selected frame and spaces the items.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FrameStripTest {
    private Activity activity;
    private HorizontalListView list;
    /**
     * Stays -1 until a click arrives. The drag test relies on that value to show that the drag
     * produced no click.
     */
    private int clicked = -1;

    /** Ten items, 50 px wide with a 10 px gap before each. */
    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return 10;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Makes a new view on every call. Each item takes 60 px: a 10 px left margin plus 50
            // px width. Item n spans 60n + 10 to 60n + 60, so item 2 spans 130..180 and the ten
            // items span 600 px.
            View view = new View(parent.getContext());
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(50, 50);
            params.leftMargin = 10;
            view.setLayoutParams(params);
            return view;
        }
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new HorizontalListView(activity, null);
        FrameLayout root = new FrameLayout(activity);
        // A width of 200 px with 600 px of content gives a largest scroll of 600 - 200 = 400.
        root.addView(list, new FrameLayout.LayoutParams(200, ViewGroup.LayoutParams.WRAP_CONTENT));
        activity.setContentView(root);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                clicked = position;
            }
        });
    }

    private void layout() {
        View root = (View) list.getParent();
        // The root is measured at exactly 400 x 400. The list's own layout params hold it at 200
        // px wide.
        root.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 400, 400);
    }

    private void tap(float x) {
        // y 25 is the vertical middle of the 50 px items.
        list.dispatchTouchEvent(Touch.down(x, 25));
        list.dispatchTouchEvent(Touch.up(x, 25));
    }

    @Test
    public void tapReportsThePositionUnderTheFinger() {
        list.setAdapter(adapter);
        layout();
        // item 2 spans 130..180
        tap(150);
        assertEquals(2, clicked);
    }

    @Test
    public void scrollToRightAfterSetAdapterAppliesAtLayoutAndIsClamped() {
        list.setAdapter(adapter);
        // scrollTo is called before any layout, so the list has no width yet. The test expects the
        // request to be kept and applied at layout.
        list.scrollTo(120);
        layout();
        assertEquals(120, list.getScrollX());
        // the tap is taken in content coordinates: x 30 + 120 lands in item 2
        tap(30);
        assertEquals(2, clicked);

        // content is 600 px wide in a 200 px list
        list.scrollTo(1000);
        assertEquals(400, list.getScrollX());
    }

    @Test
    public void dragScrollsTheRow() {
        list.setAdapter(adapter);
        layout();
        // The finger moves 100 px left, from 150 to 50, which scrolls the content by +100. Moving
        // rather than tapping is why no click is reported.
        list.dispatchTouchEvent(Touch.down(150, 25));
        list.dispatchTouchEvent(Touch.move(100, 25));
        list.dispatchTouchEvent(Touch.move(50, 25));
        list.dispatchTouchEvent(Touch.up(50, 25));
        assertEquals(100, list.getScrollX(), 1);
        assertEquals(-1, clicked);
    }

    @Test
    public void gridAdapterMarksTheSelectedFrameAndSpacesItems() {
        ArrayList<GridInfo> listData = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // The framework's simple_list_item_1 serves as the frame layout resource, and only the
            // first entry starts selected.
            listData.add(new GridInfo(android.R.layout.simple_list_item_1, i == 0));
        }
        GridAdapter gridAdapter = new GridAdapter(activity, listData);
        list.setAdapter(gridAdapter);

        // as a grid maker does after a frame switch
        listData.get(0).setSelected(false);
        listData.get(2).setSelected(true);
        gridAdapter.notifyDataSetChanged();
        layout();

        assertEquals(3, list.getChildCount());
        // The selected child is drawn fully opaque and the others are dimmed below 1.
        assertEquals(1.0f, list.getChildAt(2).getAlpha(), 0.001f);
        assertTrue(list.getChildAt(0).getAlpha() < 1.0f);
        assertTrue(list.getChildAt(1).getAlpha() < 1.0f);
        // The first child's left edge equals padding_normal, the spacing GridAdapter puts before
        // items.
        int gap = activity.getResources().getDimensionPixelSize(R.dimen.padding_normal);
        assertEquals(gap, list.getChildAt(0).getLeft());
    }
}
