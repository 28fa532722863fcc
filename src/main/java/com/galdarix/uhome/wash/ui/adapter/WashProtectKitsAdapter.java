/*
 * Lists protection-kit entries in a ListView with two row layouts, so text and image can sit on
 * alternating sides. getItemViewType sorts each FirstPage into the left or right type by its
 * direction, and getViewTypeCount declares two types. getView then inflates or reuses the matching
 * layout and fills the title, the description and the image (through GlideUtil). Row views are
 * cached in a ViewHolder stored as the view's tag.
 */
package com.galdarix.uhome.wash.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.FirstPage;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.utils.GlideUtil;

import java.util.List;

public class WashProtectKitsAdapter extends BaseAdapter {
    /**
     * These are the view type codes. DESCRIPT_LEFT also equals the direction value that selects
     * the left layout, and DESCRIPT_COUNT is the number of types reported to the ListView.
     */
    private static final int DESCRIPT_LEFT = 0;
    private static final int DESCRIPT_RIGHT = 1;
    private static final int DESCRIPT_COUNT = 2;

    private LayoutInflater layoutInflater;
    private List<FirstPage> washKitsModelList;
    private Context context;

    public WashProtectKitsAdapter(Context context, List<FirstPage> washKitsModel) {
        this.context = context;
        this.washKitsModelList = washKitsModel;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return washKitsModelList.size();
    }

    @Override
    public Object getItem(int position) {
        return washKitsModelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Only direction 0 gives the left type; any other value, such as 1 or 5, falls to the
        // right type. The result therefore always lies in 0..DESCRIPT_COUNT-1, as the ListView
        // requires.
        return (washKitsModelList.get(position).getDirection() == DESCRIPT_LEFT) ? DESCRIPT_LEFT : DESCRIPT_RIGHT;
    }

    @Override
    public int getViewTypeCount() {
        // Declaring two types makes the ListView keep a separate recycle pool for each. A
        // convertView handed to getView was therefore built from the layout of that position's
        // type, and its tag holds the matching holder.
        return DESCRIPT_COUNT;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // There is one holder variable per type. Only the one matching description is set in a
        // call, and only that one is read below.
        ViewHolder viewHolder = null;
        ViewHolder viewHolderRig = null;
        int description = getItemViewType(position);

            if (convertView == null) {
                switch (description) {

                    case DESCRIPT_LEFT:
                        viewHolder = new ViewHolder();
                        convertView = layoutInflater.inflate(R.layout.item_wash_protect_kits, null);
                        viewHolder.tvWashKitsTitle = (TextView) convertView.findViewById(R.id.tv_wash_kits_title);
                        viewHolder.tvWashKitsDes = (TextView) convertView.findViewById(R.id.tv_wash_kits_des);
                        viewHolder.iVWashKitsBg = (ImageView) convertView.findViewById(R.id.iv_wash_kits_bg);
                        convertView.setTag(viewHolder);
                        break;
                    case DESCRIPT_RIGHT:
                        viewHolderRig = new ViewHolder();
                        // The right layout uses its own title and description ids but shares the
                        // image id with the left layout.
                        convertView = layoutInflater.inflate(R.layout.item_wash_protect_kits_right, null);
                        viewHolderRig.tvWashKitsTitle = (TextView) convertView.findViewById(R.id.tv_wash_kits_title_right);
                        viewHolderRig.tvWashKitsDes = (TextView) convertView.findViewById(R.id.tv_wash_kits_des_right);
                        viewHolderRig.iVWashKitsBg = (ImageView) convertView.findViewById(R.id.iv_wash_kits_bg);
                        convertView.setTag(viewHolderRig);
                        break;
                    default:
                        break;
                }
            } else {
                // A reused view's tag is read into the holder for this type; this relies on the
                // per-type recycling declared by getViewTypeCount.
                switch (description) {


                    case DESCRIPT_LEFT:
                        viewHolder = (ViewHolder) convertView.getTag();
                        break;
                    case DESCRIPT_RIGHT:
                        viewHolderRig = (ViewHolder) convertView.getTag();
                        break;
                    default:
                        break;
                }

            }
        // Both branches read the same FirstPage fields and differ only in which holder they fill.
        switch (description) {


            case DESCRIPT_LEFT:
                viewHolder.tvWashKitsTitle.setText(washKitsModelList.get(position).getTitle());
                viewHolder.tvWashKitsDes.setText(washKitsModelList.get(position).getDescription());
                GlideUtil.displayImage(context, washKitsModelList.get(position).getImage(), viewHolder.iVWashKitsBg);
                break;
            case DESCRIPT_RIGHT:
                viewHolderRig.tvWashKitsTitle.setText(washKitsModelList.get(position).getTitle());
                viewHolderRig.tvWashKitsDes.setText(washKitsModelList.get(position).getDescription());
                GlideUtil.displayImage(context, washKitsModelList.get(position).getImage(), viewHolderRig.iVWashKitsBg);
                break;
            default:
                break;
        }


        return convertView;
    }

    public class ViewHolder {
        private TextView tvWashKitsTitle;
        private TextView tvWashKitsDes;
        private ImageView iVWashKitsBg;

    }
}
