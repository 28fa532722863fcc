package com.galdarix.uhome.wash.activity.washctrl.view.scrollwheel;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * 抽象基本适配器
 */
public interface WheelViewAdapter
{
	/**
	 * 获取wheel子项，当可以view创建太大而成是，会重用这些子项。
	 * 
	 * @param index
	 *        数据索引
	 * @param convertView
	 *        可用view children重用
	 * @param parent
	 *        父wheel
	 * @return wheel子项
	 */
    View getItem(int index, View convertView, ViewGroup parent);

	/**
	 * 获取wheel有几个有效项
	 * 
	 * @return 子项的总数
	 */
    int getItemsCount();

	/**
	 * 获取一个view用于指出滚轮代替默认的空文本或者空项
	 * 
	 * @param convertView
	 *        可用view重用，或者自己创建新的view
	 * @param parent
	 *        父wheel.
	 * @return 空项
	 */
    View getEmptyItem(View convertView, ViewGroup parent);

	/**
	 * 注册DataSetObserver用于监听数据改变
	 * 
	 * @param observer
	 *        数据改变后回掉对象
	 */
    void registerDataSetObserver(DataSetObserver observer);

	/**
	 * 取消注册DataSetObserver用于监听
	 * 
	 * @param observer
	 *        数据改变后回掉对象
	 */
    void unregisterDataSetObserver(DataSetObserver observer);
}
