package com.galdarix.uhome.wash.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.young.Vancl;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.commonapi.UrlWashServerConst;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.utils.GlideUtil;

import java.util.List;

/**
 * Silences the lint warnings for building rows without a view holder and for inflating with a null
 * parent.
 */
@SuppressLint({ "ViewHolder", "InflateParams" })
public class VanclListAdapter extends BaseAdapter {

	Context context;

	List<Vancl> items;
	
	public VanclListAdapter(Context context,List<Vancl> vanclList) {
		this.context = context;
		this.items = vanclList;
	}
	
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Vancl getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_youth_vancl_list, null);
		// A non-clickable row does not take touches for itself, which leaves them to the list's
		// own item handling.
		view.setClickable(false);
		TextView tv = (TextView) view.findViewById(R.id.vancl_name);
		ImageView iv = (ImageView) view.findViewById(R.id.vancl_iv);

		String name = items.get(position).vanclName;
            // String switch cases match only when the name is exactly equal to one of the four
            // fixed names.
            switch(name){
                case "单身男士":
                    iv.setImageResource(R.drawable.ic_single_man);
                    break;
                case "单身女士":
                    iv.setImageResource(R.drawable.ic_single_woman);
                    break;
                case "二人世界":
                    iv.setImageResource(R.drawable.ic_couple);
                    break;
                case "三口之家":
                    iv.setImageResource(R.drawable.ic_family);
                    break;
                default:
                    // The default drawable is set first, so the row shows an icon while the image
                    // loads or if it never arrives.
                    iv.setImageResource(R.drawable.ic_single_man);
                    // Any exception from building the URL or starting the load is printed and
                    // dropped, so the row is still returned with its name and default icon.
                    try {
                        GlideUtil.displayImageWithHeaders(context, UrlWashServerConst.requestPicApi(items.get(position).vanclImage),iv);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
            }
		tv.setText(name);

		return view;
	}
}
