/*
 * Builds a question-and-answer expandable list from two string arrays and shows it under a title
 * bar. The bar's back area opens the sliding menu of the host activity. Each question is a group
 * with exactly one child row that holds its answer.
 */
package com.galdarix.uhome.wash.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.SimpleExpandableListAdapter;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.ui.activity.SlidingActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * 常见问题页面：问题列表，点击问题展开答案；返回键打开侧边菜单
 */

public class FrequentProgramFragment extends BaseFragment implements View.OnClickListener {

    private static final String KEY_TEXT = "text";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_frequent_problem, container, false);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvTitle.setText(R.string.frequent_problem_title);
        view.findViewById(R.id.ll_back).setOnClickListener(this);
        ExpandableListView listView = (ExpandableListView) view.findViewById(R.id.elv_frequent_problem);
        listView.setAdapter(createAdapter());
        return view;
    }

    /**
     * 问题和答案来自两个一一对应的字符串数组，每个问题下只有一条答案
     */
    private SimpleExpandableListAdapter createAdapter() {
        String[] questions = getResources().getStringArray(R.array.frequent_problem_questions);
        String[] answers = getResources().getStringArray(R.array.frequent_problem_answers);
        List<Map<String, String>> groups = new ArrayList<Map<String, String>>();
        List<List<Map<String, String>>> children = new ArrayList<List<Map<String, String>>>();
        // The questions array sets the row count: when answers is shorter, the missing answers
        // become empty strings, and extra answers are ignored.
        for (int i = 0; i < questions.length; i++) {
            Map<String, String> group = new HashMap<String, String>();
            group.put(KEY_TEXT, questions[i]);
            groups.add(group);
            List<Map<String, String>> child = new ArrayList<Map<String, String>>();
            Map<String, String> answer = new HashMap<String, String>();
            answer.put(KEY_TEXT, i < answers.length ? answers[i] : "");
            child.add(answer);
            children.add(child);
        }
        // Groups and children share one map key bound to text1, an id that both built-in layouts
        // contain.
        String[] from = {KEY_TEXT};
        int[] to = {android.R.id.text1};
        return new SimpleExpandableListAdapter(getActivity(),
                groups, android.R.layout.simple_expandable_list_item_1, from, to,
                children, android.R.layout.simple_list_item_1, from, to);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_back) {
            ((SlidingActivity) getActivity()).showMenu();
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
