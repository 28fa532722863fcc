/*
 * Turns a list of SmartDiagnoseBean into rows that show each item's name and then, by its stage
 * and result, either a waiting label or a status icon. setDiagnoseList only stores the list, so
 * the caller must notify the list view afterwards. getView reuses rows through a ViewHolder kept
 * as the row's tag. Each listed case sets the visibility of both the icon and the label, so a
 * recycled row does not keep its old state.
 */
package com.galdarix.uhome.wash.ui.adapter.smartdiagnose;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.smartdiagnose.SmartDiagnoseBean;

import java.util.List;

/**
 * describe: 智能诊断进度条列表的适配器
 */

public class DiagnoseStageAdapter extends BaseAdapter{
    private Context mContext;
    private LayoutInflater mInflater;
    private List<SmartDiagnoseBean> diagnoseBeanList;

    public DiagnoseStageAdapter(Context context){
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    public void setDiagnoseList(List<SmartDiagnoseBean> diagnoseBeanList){
        this.diagnoseBeanList = diagnoseBeanList;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list view never asks getView for a row before a
        // list is set.
        return diagnoseBeanList == null ? 0 : diagnoseBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return diagnoseBeanList == null ? null : diagnoseBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself is the id, so ids are not stable when a new list is set.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Positions stay below getCount, so the list is non-null whenever this runs.
        SmartDiagnoseBean diagnoseBean = diagnoseBeanList.get(position);
        ViewHolder viewHolder;
        if (convertView == null) {
            // The layout is inflated with a null root, so no parent applies the item root's layout
            // params.
            convertView = mInflater.inflate(R.layout.item_smart_diagnose_stage, null);
            viewHolder = new ViewHolder();
            viewHolder.tvDiagnoseName = (TextView) convertView.findViewById(R.id.tv_diagnose_stage);
            viewHolder.tvWaitingDiagnose = (TextView) convertView.findViewById(R.id.tv_waiting_diagnose);
            viewHolder.ivDiagnosingIcon = (ImageView) convertView.findViewById(R.id.iv_icon_diagnose_result);
            convertView.setTag(viewHolder);
        } else {
            // A recycled row whose tag is not a ViewHolder is inflated anew instead of being cast,
            // because the cast would throw ClassCastException.
            if(!(convertView.getTag() instanceof ViewHolder)){
                convertView = mInflater.inflate(R.layout.item_smart_diagnose_stage, null);
                viewHolder = new ViewHolder();
                viewHolder.tvDiagnoseName = (TextView) convertView.findViewById(R.id.tv_diagnose_stage);
                viewHolder.tvWaitingDiagnose = (TextView) convertView.findViewById(R.id.tv_waiting_diagnose);
                viewHolder.ivDiagnosingIcon = (ImageView) convertView.findViewById(R.id.iv_icon_diagnose_result);
                convertView.setTag(viewHolder);
            }else {
                viewHolder = (ViewHolder) (convertView.getTag());
            }
        }

        viewHolder.tvDiagnoseName.setText(diagnoseBean.getDiagnoseName());

        // Example: a bean at stage RUNNING shows the running icon and hides the waiting label, and
        // NOT_BEGIN does the reverse.
        switch(diagnoseBean.getStage()){
            case NOT_BEGIN:
                viewHolder.ivDiagnosingIcon.setVisibility(View.GONE);
                viewHolder.tvWaitingDiagnose.setVisibility(View.VISIBLE);
                break;
            case RUNNING:
                viewHolder.ivDiagnosingIcon.setVisibility(View.VISIBLE);
                viewHolder.ivDiagnosingIcon.setImageResource(R.drawable.icon_diagnose_stage_running);
                viewHolder.tvWaitingDiagnose.setVisibility(View.GONE);
                break;
            case FINISH:
                // PERFECT and GOOD share one icon. A result outside these three cases changes
                // neither view, so the row keeps what it showed before.
                switch(diagnoseBean.getResult()){
                    case PERFECT:
                    case GOOD:
                        viewHolder.ivDiagnosingIcon.setVisibility(View.VISIBLE);
                        viewHolder.ivDiagnosingIcon.setImageResource(R.drawable.icon_diagnose_result_perfect);
                        viewHolder.tvWaitingDiagnose.setVisibility(View.GONE);
                        break;
                    case BAD:
                        viewHolder.ivDiagnosingIcon.setVisibility(View.VISIBLE);
                        viewHolder.ivDiagnosingIcon.setImageResource(R.drawable.icon_diagnose_result_bad);
                        viewHolder.tvWaitingDiagnose.setVisibility(View.GONE);
                        break;
                }
                break;
        }

        return convertView;
    }


    private ViewHolder convertViewHolder(View convertView) {
        return null;
    }

    /**
     * Caches the row's three child views, so a reused row needs no findViewById.
     */
    private static final class ViewHolder {
        private TextView tvDiagnoseName;
        private TextView tvWaitingDiagnose;
        private ImageView ivDiagnosingIcon;
    }
}
