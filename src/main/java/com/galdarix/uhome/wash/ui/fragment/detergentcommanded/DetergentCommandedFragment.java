/*
 * Shows a list of detergents read from the local store, refreshed from the server first when the
 * manager asks for it, and lets the user narrow the list by kind or by company through drop-down
 * popups. onCreateView wires the views and, after a short delay, getDetergentInfos runs the
 * update-count query and then the list query; each success or failure reply ends in
 * setDataForAdapter. setDataForAdapter keeps the full list in detergentList, while mDetergentInfos
 * holds what is on screen, and the two popup adapters filter detergentList back into
 * mDetergentInfos. Both filters share the single popupwindow field, and the status-map lists
 * mkindInfos and mcompanyInfos mark which popup row is selected by position.
 */
package com.galdarix.uhome.wash.ui.fragment.detergentcommanded;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.exception.ParameterException;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.businesslogic.commons.interfaces.UIResultCallBack;
import com.galdarix.uhome.wash.businesslogic.result.UIDetergentResult;
import com.galdarix.uhome.wash.businesslogic.result.UIDetergentUpdateStatusResult;
import com.galdarix.uhome.wash.businesslogic.usermanager.UserManager;
import com.galdarix.uhome.wash.businesslogic.usermanager.detergentmanager.DetergentManager;
import com.galdarix.uhome.wash.businesslogic.usermanager.model.DetergentCompanyInfo;
import com.galdarix.uhome.wash.businesslogic.usermanager.model.DetergentInfo;
import com.galdarix.uhome.wash.businesslogic.usermanager.model.DetergentKindInfo;
import com.galdarix.uhome.wash.ui.fragments.BaseFragment;
import com.galdarix.uhome.wash.ui.widget.MToast;
import com.galdarix.uhome.wash.utils.AppUtil;
import com.galdarix.uhome.wash.utils.ListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Serves as its own click listener for the back button and both filter headers, and as the touch
 * listener for its root view.
 */
@SuppressLint("ClickableViewAccessibility")
public class DetergentCommandedFragment extends BaseFragment implements OnClickListener,OnTouchListener{
	private ImageView imgback;
	/**
	 * view is the inflated root layout and mview is the header inside it that holds the back
	 * button and title.
	 */
	private View view,mview;
	private TextView tvkinds,tvcompany,tvtitle;
	/**
	 * Shown while a filter popup is open and hidden each time a popup is dismissed.
	 */
	private ImageView ivBg;
	private ListView detListView;
	
	/**
	 * Names of the last kind and company picked in the popups, compared against each detergent's
	 * type or company when filtering.
	 */
	private String companyString,kindString;
	/**
	 * Adapter for the main list; a filter pick drops it and builds a new one over mDetergentInfos.
	 */
	private ListAdapter deterGentInfoAdapter;
	private BaseAdapter popAdtepterKinds,popAdtepterCammany;
	/**
	 * mkindInfos and mcompanyInfos hold one selection map per popup row, read by position in
	 * getView, so each needs at least as many entries as its popup has rows; entries are only ever
	 * appended.
	 */
	private List<HashMap<String, String>> mkindInfos= new ArrayList<HashMap<String, String>>();
	private List<HashMap<String, String>> mcompanyInfos= new ArrayList<HashMap<String, String>>();
	/**
	 * Rows of the kinds and company popups, each with an added first entry named 全部 that the
	 * filters treat as no filter.
	 */
	private List<DetergentKindInfo> kindInfos= new ArrayList<DetergentKindInfo>();
	private List<DetergentCompanyInfo> companyInfos= new ArrayList<DetergentCompanyInfo>();
	/**
	 * detergentList is the fragment's own copy of the full stored list; mDetergentInfos is what
	 * the ListView shows and what item clicks index into.
	 */
	private List<DetergentInfo> detergentList= new ArrayList<DetergentInfo>();
	private List<DetergentInfo> mDetergentInfos= new ArrayList<DetergentInfo>();
	/**
	 * Only one popup exists at a time; closing it from the header, the back button or the kinds
	 * header sets this to null so the next tap builds a fresh one.
	 */
	private PopupWindow popupwindow=null;
	private UserManager userManager;
	private DetergentManager deterManager;
	private String userid;
	int detType=1;
	int detCom=1;
	String detName="";
	int limit=10;
	int start=0;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	  /**
	   * Must run before any query, since getDetergentInfos and the click handlers all go through
	   * deterManager, which is looked up for the cached user id.
	   */
	  private void initData(){
		  userManager=UserManager.getInstance(getActivity());
		  userid = userManager.getCacheUserId();
		  deterManager= DetergentManager.getInstance(userid, getActivity());
	  }
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.ui_detergentcommanded_layout, container, false);
		// Order matters: initData supplies deterManager, and initViews finds the views that
		// setOnClickListener then attaches to.
		initData();
		initViews();
		setOnClickListener();
		// The Handler is bound to the thread running onCreateView, so the load runs on that thread
		// after the view has been returned.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				getDetergentInfos();
			}
		}, 200);
		return view;
	}
	private void initViews(){
		  mview = view.findViewById(R.id.head_title);
		  ivBg = (ImageView) view.findViewById(R.id.iv_bg);
	      // Any touch on the header closes an open popup and resets the kinds arrow; returning
	      // true consumes the touch whether or not a popup was open.
	      mview.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (popupwindow != null &&  popupwindow.isShowing()){
					ivBg.setVisibility(View.GONE);
					popupwindow.dismiss();
					popupwindow = null;
					Drawable img = getResources().getDrawable(R.drawable.detergentcommand_arrow_down);
					// setCompoundDrawables draws nothing useful without bounds, so each arrow swap
					// sets them from the drawable's minimum size.
					img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
					tvkinds.setCompoundDrawables(null, null, img, null);
				}
				return true;
			}
		});
	      
		  imgback = (ImageView) mview.findViewById(R.id.ib_common_top_back);
		  tvtitle = (TextView) mview.findViewById(R.id.tv_title);
		  tvtitle.setText(getString(R.string.sliding_menu_detergent));
		  tvkinds = (TextView) view.findViewById(R.id.tv_detergent_kinds);
		  tvcompany = (TextView) view.findViewById(R.id.tv_detergent_company);
		  detListView= (ListView) view.findViewById(R.id.detergent_listview);
		  
	  }
	/**
	 * Builds the kinds popup around a new PopAdapterKind; the caller shows it afterwards through
	 * popupwindow.
	 */
	public void initmPopupWindowViewKinds(List<DetergentKindInfo> list) {
		popAdtepterKinds = new PopAdapterKind(getActivity(), list);
		initAdapter(popAdtepterKinds);
	}
	public void initmPopupWindowViewCommany(List<DetergentCompanyInfo> list) {
		popAdtepterCammany = new PopAdapterCammany(getActivity(), list);
		initAdapter(popAdtepterCammany);
	}
	/**
	 * Replaces popupwindow with a popup matching its parent in both directions, listing the given
	 * adapter's rows; callers reach it only when no popup is showing.
	 */
	private void initAdapter(BaseAdapter popAdtepter) {
		View customView = getActivity().getLayoutInflater().inflate(R.layout.popview_item, null, false);
		LayoutInflater.from(getActivity());
		popupwindow = new PopupWindow(customView, LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
		popupwindow.setOutsideTouchable(true);
		ListView listViewItem = (ListView) customView.findViewById(R.id.listview__);
		listViewItem.setAdapter(popAdtepter);
		if (popAdtepter != null)
			popAdtepter.notifyDataSetChanged();
	}
	private void setOnClickListener() {
		imgback.setOnClickListener(this);
		tvkinds.setOnClickListener(this);
		tvcompany.setOnClickListener(this);
		// Positions index mDetergentInfos, the list the current ListAdapter was built on; a row
		// with a non-empty URL opens it with ACTION_VIEW, and other rows do nothing.
		detListView.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				DetergentInfo info = mDetergentInfos.get(position);
				String url1;
				if(info!=null)	{
					url1=info.getUrl();
					if(url1!=null&&!"".equals(url1)){
						Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse(url1));
						getActivity().startActivity(it);
					}
				}
			}
		});
	}

	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		// The back button first closes any showing popup and resets the kinds arrow, then calls
		// toggle from BaseFragment.
		case R.id.ib_common_top_back:
          if (popupwindow != null &&  popupwindow.isShowing()){
        	  ivBg.setVisibility(View.GONE);
				popupwindow.dismiss();
				popupwindow = null;
				Drawable img = getResources().getDrawable(R.drawable.detergentcommand_arrow_down);
				img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
				tvkinds.setCompoundDrawables(null, null, img, null);
			}
			toggle();
			break;
		case R.id.tv_detergent_kinds:
			Drawable img;
				// A tap while a popup is showing only closes it; otherwise the kinds are fetched
				// and shown under the header, so with kinds A and B the rows become 全部, A, B.
				if (popupwindow != null &&  popupwindow.isShowing()){
					ivBg.setVisibility(View.GONE);
					popupwindow.dismiss();
					popupwindow = null;
					img = getResources().getDrawable(R.drawable.detergentcommand_arrow_down);
				}else{
					// Without kinds from the manager the tap does nothing and the arrow stays as
					// it was.
					if(deterManager.getDetergenType()==null) return;
					kindInfos.clear();
					kindInfos = deterManager.getDetergenType();
					DetergentKindInfo detergentKindInfo = new DetergentKindInfo();
					detergentKindInfo.setDetKindName("全部");
					// With the added entry at index 0, popup position p maps to both
					// kindInfos.get(p) and mkindInfos.get(p).
					kindInfos.add(0,detergentKindInfo);
				
					// Status maps are appended before the adapter is built, since getView reads
					// mkindInfos by position.
					setDataKindInfos();
					initmPopupWindowViewKinds(kindInfos);
					popupwindow.showAsDropDown(tvkinds);
					ivBg.setVisibility(View.VISIBLE);
					img = getResources().getDrawable(R.drawable.detergentcommand_arrow_up);
				}
				img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
				tvkinds.setCompoundDrawables(null, null, img, null);
			break;
		case R.id.tv_detergent_company:
			    // Unlike the kinds header, any non-null popup is closed here rather than replaced,
			    // including an open kinds popup, and the company arrow is set down.
			    if(popupwindow!=null){
			    	ivBg.setVisibility(View.GONE);
					popupwindow.dismiss();
					popupwindow = null;
					img = getResources().getDrawable(R.drawable.detergentcommand_arrow_down);
				}else{
					if(deterManager.getDetergenCom()==null) return;
					companyInfos.clear();
					companyInfos = deterManager.getDetergenCom();
					DetergentCompanyInfo detergentInfos = new DetergentCompanyInfo();
					detergentInfos.setDetComName("全部");
					companyInfos.add(0,detergentInfos);
					setDataForCompanyInfos();
					initmPopupWindowViewCommany(companyInfos);
					popupwindow.showAsDropDown(tvcompany);
					ivBg.setVisibility(View.VISIBLE);
					img = getResources().getDrawable(R.drawable.detergentcommand_arrow_up);
				}
				img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
				tvcompany.setCompoundDrawables(null, null, img, null);
			break;
		default:
			break;
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();
	}	
	
	@Override
	public void onResume() {
		super.onResume();
	}
	
	@Override
	public void onStop() {
		super.onStop();
	}
	/**
	 * Decides whether to contact the server before showing the stored list. When getNetworkFlag
	 * returns -1, or isQueryDetergenList is false, it goes straight to setDataForAdapter;
	 * otherwise the update-count query runs first and its success starts the list query.
	 */
	private void getDetergentInfos() {
		if (AppUtil.getNetworkFlag(HaierWashApplication.context) == -1) {
			setDataForAdapter();
		} else {
			try {
				if (deterManager.isQueryDetergenList()) {
					try {
						deterManager.queryDetergenUpdateCount(new UIResultCallBack<UIDetergentUpdateStatusResult>() {
		                 @Override
						 public void onSuccess(UIDetergentUpdateStatusResult result) {
		                	 // A ParameterException or NullPointerException thrown while starting
		                	 // a query is only printed, so on those paths the list is never
		                	 // filled.
		                	 try {
		                		 deterManager.queryDetergentList(new UIResultCallBack<UIDetergentResult>() {
		                		 @Override
								 public void onSuccess(UIDetergentResult result) {
								    setDataForAdapter();
                                 }
                              
		                	   @Override
						       public void onFailed(String resultCode,String resultMessage) {
			                      setDataForAdapter();
		                          }
		                	});
						    } catch (NullPointerException e) {
						        e.printStackTrace();
						    } catch (ParameterException e) {
							    e.printStackTrace();
						    }
					     }
                      // When the update-count query fails, a tip is shown and the stored list is
                      // still displayed.
                      @Override
		            public void onFailed(String resultCode, String resultMessage) {
		                  AppUtil.showTip(HaierWashApplication.context);
		                  setDataForAdapter();
		                 }
	                   });
					} catch (ParameterException e) {
						e.printStackTrace();
					}
				} else {
					setDataForAdapter();
				}
			} catch (NullPointerException e1) {
				e1.printStackTrace();
			}
		}
	}
	
	
	/**
	 * Reads the stored list synchronously through queryDetergenList with two null arguments and
	 * shows it. A null result shows a toast and changes nothing else; an empty result clears
	 * detergentList but leaves the ListView's current adapter in place.
	 */
	public void setDataForAdapter() {
		 mDetergentInfos= deterManager.queryDetergenList(null,null);
		 if(mDetergentInfos==null){
			 new MToast(getActivity(), "本地无数据");
		 }else{
			// detergentList is filled by addAll into the fragment's own list, so the filters can
			// later clear mDetergentInfos and still rebuild from it.
			detergentList.clear();
			if (mDetergentInfos.size() > 0) {
				detergentList.addAll(mDetergentInfos);
				// Appends one unselected map to each status list per detergent; with 5 detergents
				// each list grows by 5 here, and opening a kinds popup with 全部 plus 2 kinds
				// appends 3 more to mkindInfos.
				for (int i = 0; i < mDetergentInfos.size(); i++) {
					HashMap<String, String> strmap = new HashMap<String, String>();
					strmap.put("status","false");
					mkindInfos.add(strmap);
					// Each list gets its own map, so a status set through one list does not
					// change the other.
					HashMap<String, String> commap = new HashMap<String, String>();
					commap.put("status","false");
					mcompanyInfos.add(commap);
				}
				// The adapter is created only when none exists; otherwise the existing one is
				// reattached and refreshed.
				if (deterGentInfoAdapter == null) {
					deterGentInfoAdapter = new ListAdapter(HaierWashApplication.context, mDetergentInfos);
				}
				detListView.setAdapter(deterGentInfoAdapter);
				deterGentInfoAdapter.notifyDataSetChanged();
			}
		 }
	}
	
	
	/**
	 * Row holder for company popup rows; it has the same fields as ViewsHolderKind, and both bind
	 * the same row layout.
	 */
	private class ViewHolder {
		private TextView tvkindname;
		private ImageView imgchoicestatus;
		private RelativeLayout parent;
	}
	static class ViewsHolderKind{
		private TextView tvkindname;
		private ImageView imgchoicestatus;
		private RelativeLayout parent;
	}

	/**
	 * Lists kind names in the popup; the selected row shows the check image and blue text, and the
	 * others hide it and use black.
	 */
	private class PopAdapterKind extends BaseAdapter {
		private LayoutInflater layoutInflater;
		private Context context;
		private List<DetergentKindInfo> list;

		public PopAdapterKind(Context context,List<DetergentKindInfo> list) {
			this.context = context;
			this.list = list;
			layoutInflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView,final ViewGroup parent) {
			ViewsHolderKind viewHolder;
			// A recycled row keeps its holder in the tag, so findViewById runs only when a row is
			// first inflated.
			if (convertView == null) {
				viewHolder = new ViewsHolderKind();
				convertView = layoutInflater.inflate(
						R.layout.detergentcontentkind_layout, null);
				viewHolder.tvkindname = (TextView) convertView.findViewById(R.id.tv_detergentkindname);
				viewHolder.imgchoicestatus = (ImageView) convertView.findViewById(R.id.img_detergentchoice_status);
				viewHolder.parent = (RelativeLayout) convertView.findViewById(R.id.parent_detergentkindname);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewsHolderKind) convertView.getTag();
			}
			viewHolder.tvkindname.setText(list.get(position).getDetKindName());
			if ("true".equals(mkindInfos.get(position).get("status"))) {
				viewHolder.imgchoicestatus.setVisibility(View.VISIBLE);
				viewHolder.tvkindname.setTextColor(context.getResources().getColor(R.color.blue));
			} else {
				viewHolder.imgchoicestatus.setVisibility(View.GONE);
				viewHolder.tvkindname.setTextColor(context.getResources().getColor(R.color.black));
			}

			// The listener is set again on every bind so that it captures the row's current
			// position.
			viewHolder.parent.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// Clears the old adapter's image loader and drops the adapter before the list
					// is rebuilt; a new ListAdapter takes its place at the end.
					if(deterGentInfoAdapter!=null) {
						if(deterGentInfoAdapter.imageLoader!=null){
							deterGentInfoAdapter.imageLoader.clearCache();
						}
						deterGentInfoAdapter.notifyDataSetChanged();
					}
					deterGentInfoAdapter=null;
					// Clears every selected flag, then marks the tapped row, so only one row stays
					// selected; statuses [true, false, false] with a tap on row 2 become [false,
					// false, true].
					for (int i = 0; i < mkindInfos.size(); i++) {
						if ("true".equals(mkindInfos.get(i).get("status"))) {
							mkindInfos.get(i).put("status", "false");
						}
					}
					mkindInfos.get(position).put("status", "true");
					kindString = kindInfos.get(position).getDetKindName();
					popAdtepterKinds.notifyDataSetChanged(); // 更新
					Drawable img = getActivity().getResources().getDrawable(R.drawable.detergentcommand_arrow_down);
					img.setBounds(0, 0, img.getMinimumWidth(),img.getMinimumHeight());
					tvkinds.setCompoundDrawables(null, null, img, null);
					// A real kind keeps only detergents whose getDetType equals the kind name,
					// while 全部 or an empty name restores the whole detergentList. Each pick starts
					// from detergentList, so an earlier company choice no longer applies.
					if (kindString != null && kindString.length() > 0&& !"全部".equals(kindString)) {
						mDetergentInfos.clear();
						for (int i = 0; i < detergentList.size(); i++) {
							if (kindInfos.get(position).getDetKindName().equals(detergentList.get(i).getDetType())) {
								mDetergentInfos.add(detergentList.get(i));
							}
						}
					} else {
						mDetergentInfos.clear();
						for (int i = 0; i < detergentList.size(); i++) {
							mDetergentInfos.add(detergentList.get(i));
						}
					}
					if(popupwindow!=null && popupwindow.isShowing()){
						ivBg.setVisibility(View.GONE);
						popupwindow.dismiss();
					}
					// The new adapter wraps mDetergentInfos, which keeps list positions in step
					// with the item click handler.
					deterGentInfoAdapter = new ListAdapter(HaierWashApplication.context, mDetergentInfos);
					detListView.setAdapter(deterGentInfoAdapter);
				}
			});
			return convertView;
		}
	}
	

	/**
	 * Follows the same flow as PopAdapterKind, but over company names, the mcompanyInfos flags and
	 * each detergent's getDetCom value.
	 */
	private class PopAdapterCammany extends BaseAdapter {
		private LayoutInflater layoutInflater;
		private Context context;
		private List<DetergentCompanyInfo> list;

		public PopAdapterCammany(Context context,List<DetergentCompanyInfo> list) {
			this.context = context;
			this.list = list;
			layoutInflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView,final ViewGroup parent) {
			ViewHolder viewHolder;
			if (convertView == null) {
				viewHolder = new ViewHolder();
				convertView = layoutInflater.inflate(R.layout.detergentcontentkind_layout, null);
				viewHolder.tvkindname = (TextView) convertView.findViewById(R.id.tv_detergentkindname);
				viewHolder.imgchoicestatus = (ImageView) convertView.findViewById(R.id.img_detergentchoice_status);
				viewHolder.parent=(RelativeLayout) convertView.findViewById(R.id.parent_detergentkindname);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}
			viewHolder.tvkindname.setText(list.get(position).getDetComName());
			if ("true".equals(mcompanyInfos.get(position).get("status"))) {
				viewHolder.imgchoicestatus.setVisibility(View.VISIBLE);
				viewHolder.tvkindname.setTextColor(context.getResources().getColor(R.color.blue));
			} else {
				viewHolder.imgchoicestatus.setVisibility(View.GONE);
				viewHolder.tvkindname.setTextColor(context.getResources().getColor(R.color.black));
			}
			viewHolder.parent.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if(deterGentInfoAdapter!=null){
						if(deterGentInfoAdapter.imageLoader!=null){
							deterGentInfoAdapter.imageLoader.clearCache();
						}
						deterGentInfoAdapter.notifyDataSetChanged();
					}
					deterGentInfoAdapter=null;
					
					for (int i = 0; i < companyInfos.size(); i++) {
						if ("true".equals(mcompanyInfos.get(i).get("status"))) {
							mcompanyInfos.get(i).put("status", "false");
						}
					}
					mcompanyInfos.get(position).put("status", "true");
					companyString = companyInfos.get(position).getDetComName();
					popAdtepterCammany.notifyDataSetChanged( ); // 更新
					// 刷新状态	
					Drawable img = getActivity().getResources().getDrawable(R.drawable.detergentcommand_arrow_down);
					img.setBounds(0, 0, img.getMinimumWidth(),img.getMinimumHeight());
					tvcompany.setCompoundDrawables(null, null, img, null);
					// Picking company X keeps only detergents whose getDetCom returns X; picking
					// 全部 copies back all of detergentList.
					if(companyString!=null && companyString.length()>0 && !"全部".equals(companyString)){
						mDetergentInfos.clear();
						for (int i = 0; i < detergentList.size(); i++) {
							if (companyInfos.get(position).getDetComName().equals(detergentList.get(i).getDetCom())) {
								mDetergentInfos.add(detergentList.get(i));
							}
						}
					}else{
						mDetergentInfos.clear();
						for (int i = 0; i < detergentList.size(); i++) {
							mDetergentInfos.add(detergentList.get(i));
						}
					}
					if(popupwindow!=null && popupwindow.isShowing()){
						ivBg.setVisibility(View.GONE);
						popupwindow.dismiss();
					}
					deterGentInfoAdapter = new ListAdapter(HaierWashApplication.context, mDetergentInfos);
					detListView.setAdapter(deterGentInfoAdapter);
				}
			});
			return convertView;
		}
	}
	
	/**
	 * Appends one unselected flag per kind row, including the added 全部 row; earlier entries are
	 * kept, so a row picked before still shows as selected when the popup reopens.
	 */
	private void setDataKindInfos() {
		for (int i = 0; i < kindInfos.size(); i++) {
			HashMap<String, String> strmap = new HashMap<String, String>();
			strmap.put("status","false");
			mkindInfos.add(strmap);
		}
	}

	/**
	 * Does for the company flags what setDataKindInfos does for kinds, one unselected map per
	 * company row.
	 */
	private void setDataForCompanyInfos() {
		for (int i = 0; i < companyInfos.size(); i++) {
			HashMap<String, String> strmap = new HashMap<String, String>();
			strmap.put("status","false");
			mcompanyInfos.add(strmap);
		}

	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Closes a popup that is still showing, so it is not left on screen after the fragment is
		// destroyed.
		if (popupwindow != null &&  popupwindow.isShowing()){
			ivBg.setVisibility(View.GONE);
			popupwindow.dismiss();
		}
	}
	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public boolean onBackPressed() {
		return false;
	}
	/**
	 * Returning true makes the root view consume touches that no child handled, so they do not
	 * reach views behind this fragment.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return true;
	}
	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		// Registers this fragment as the root view's touch listener.
		view.setOnTouchListener(this);
	}
	
}
