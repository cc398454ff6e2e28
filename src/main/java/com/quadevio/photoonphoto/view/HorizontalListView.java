/*
 * Shows an adapter's items as one horizontally scrolling row. Every adapter change rebuilds all
 * children. onMeasure sizes the children, and onLayout places them left to right and records
 * contentWidth. scrollToClamped limits scrolling by contentWidth, so a scroll requested before
 * layout is held in pendingScrollX until onLayout applies it. The row takes every touch itself: a
 * GestureDetector turns drags into scrolling and taps into item clicks.
 */
package com.quadevio.photoonphoto.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * A list that lays its items out in one row and scrolls sideways, for the collage frame strip.
 * Every item of the adapter is a child (the strips hold at most 15 frames). A tap reports the
 * item's adapter position through the OnItemClickListener; item margins are kept as gaps.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
    private ListAdapter adapter;
    /**
     * Total row width, including padding and every item's horizontal margins, set in onLayout.
     * While it is zero, before the first layout, any clamped scroll ends at 0.
     */
    private int contentWidth = 0;
    // Set by scrollTo(int) and applied at the next layout, when the content width is known.
    private int pendingScrollX;
    private boolean hasPendingScroll;

    private final GestureDetector gestureDetector;

    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            resetItems();
        }

        @Override
        public void onInvalidated() {
            resetItems();
        }
    };

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on down makes onTouchEvent report the gesture as handled, so the
                // later move and up events keep arriving for scrolling and taps.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX is the previous finger x minus the current one, so a 10px drag to the
                // left adds 10 to scrollX and shows later items.
                scrollToClamped(getScrollX() + (int) distanceX);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Child bounds are in content coordinates, so the scroll offset is added to the
                // tap's view x. With scrollX 200, a tap at 50 lands at 250 and hits a child laid
                // out over 200..300.
                int x = (int) e.getX() + getScrollX();
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    if (x >= child.getLeft() && x < child.getRight()) {
                        // The child index is the adapter position because resetItems adds the
                        // children in adapter order.
                        performItemClick(child, i, adapter.getItemId(i));
                        break;
                    }
                }
                return true;
            }
        });
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The old adapter is unregistered first so its changes stop rebuilding this row.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataSetObserver);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataSetObserver);
        }
        resetItems();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
        // The strip marks its selection in the items themselves.
    }

    /**
     * Scrolls to x pixels from the start of the row. Called right after setAdapter, before the
     * first layout, so the value is kept and clamped once the row is laid out.
     */
    public void scrollTo(int x) {
        // Before layout, or while a layout is pending, the width or contentWidth may be stale, so
        // the clamp would use wrong bounds.
        if (getWidth() > 0 && !isLayoutRequested()) {
            scrollToClamped(x);
        } else {
            pendingScrollX = x;
            hasPendingScroll = true;
        }
    }

    private void scrollToClamped(int x) {
        // For example, contentWidth 1000 and width 400 give a max of 600, so 800 becomes 600 and
        // -5 becomes 0. Content narrower than the view gives a max of 0.
        int max = Math.max(0, contentWidth - getWidth());
        super.scrollTo(Math.max(0, Math.min(max, x)), 0);
    }

    private void resetItems() {
        // The InLayout variants avoid a layout request per child; the single requestLayout below
        // covers the whole rebuild.
        removeAllViewsInLayout();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                // No convert view is passed, so the adapter builds a fresh view for every item on
                // each rebuild.
                View child = adapter.getView(i, null, this);
                ViewGroup.LayoutParams params = child.getLayoutParams();
                // onMeasure and onLayout cast to MarginLayoutParams, so other params are converted
                // here; missing params become WRAP_CONTENT on both axes.
                if (!checkLayoutParams(params)) {
                    params = params == null ? generateDefaultLayoutParams() : generateLayoutParams(params);
                }
                addViewInLayout(child, -1, params, true);
            }
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxHeight = 0;
        // Children may be as tall as the inner height, or unbounded when the parent gives no
        // height limit.
        int childHeightSpec = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                : MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom(), MeasureSpec.AT_MOST);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
            // Only a fixed width is exact. MATCH_PARENT and WRAP_CONTENT are negative, so the
            // child is measured at its natural width.
            int widthSpec = params.width >= 0
                    ? MeasureSpec.makeMeasureSpec(params.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            int heightSpec = params.height >= 0
                    ? MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY)
                    : childHeightSpec;
            child.measure(widthSpec, heightSpec);
            // The row's content height is the tallest child plus that child's top and bottom
            // margins.
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight() + params.topMargin + params.bottomMargin);
        }
        setMeasuredDimension(
                getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(maxHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec)
        );
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // items side by side, each centred vertically
        int x = getPaddingLeft();
        int innerHeight = bottom - top - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
            x += params.leftMargin;
            // Vertical margins are not used for placement. With an inner height of 100, a 60px
            // child starts 20px below the top padding.
            int childTop = getPaddingTop() + (innerHeight - child.getMeasuredHeight()) / 2;
            child.layout(x, childTop, x + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + params.rightMargin;
        }
        contentWidth = x + getPaddingRight();

        if (hasPendingScroll) {
            scrollToClamped(pendingScrollX);
            hasPendingScroll = false;
        } else {
            // Re-clamping keeps the scroll in range after the content or the view has shrunk.
            scrollToClamped(getScrollX());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The row handles every touch itself: taps pick an item, drags scroll.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        // Margins are copied only from margin params; any other params keep their width and height
        // with zero margins.
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
