package com.quadevio.photoonphoto.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.quadevio.photoonphoto.R;
import com.quadevio.photoonphoto.model.GridInfo;

import java.util.ArrayList;

/**
 * The frame strip of a collage: one thumbnail layout (view_footer_dialog_grid_N_M) per frame, in
 * list order. The selected frame is shown at full opacity, the others faded. Items are spaced by
 * padding_normal, as the grid makers' scroll maths assume (items 50 dp wide with that gap).
 */
public class GridAdapter extends BaseAdapter {
    /**
     * Opacity of the frames that are not selected.
     */
    private static final float UNSELECTED_ALPHA = 0.4f;

    private final Activity activity;
    private final ArrayList<GridInfo> listData;

    public GridAdapter(Activity activity, ArrayList<GridInfo> listData) {
        this.activity = activity;
        this.listData = listData;
    }

    @Override
    public int getCount() {
        return listData.size();
    }

    @Override
    public Object getItem(int position) {
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each frame has its own layout, so views are not reused.
        GridInfo gridInfo = listData.get(position);
        View view = activity.getLayoutInflater().inflate(gridInfo.getLayout(), parent, false);

        // A gap before every item, and after the last one too.
        int gap = activity.getResources().getDimensionPixelSize(R.dimen.padding_normal);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(view.getLayoutParams());
        params.setMargins(gap, 0, position < listData.size() - 1 ? 0 : gap, 0);
        view.setLayoutParams(params);

        view.setAlpha(gridInfo.isSelected() ? 1.0f : UNSELECTED_ALPHA);
        return view;
    }
}
