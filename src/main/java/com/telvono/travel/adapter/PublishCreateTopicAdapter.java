/*
 * Lists topics as checkable rows, each a CheckEntity wrapping a TopicEntity, and reads back the
 * checked ones. Rows are drawn from isChecked, but this adapter sets no click handling, so
 * toggling has to happen elsewhere before the getters are called. All three getters walk getData()
 * in order and skip checked entries with no topic, so their results line up index by index.
 */
package com.telvono.travel.adapter;

import com.telvono.travel.entity.CheckEntity;
import com.telvono.travel.entity.recommend.TopicEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;
import com.telvono.travel.R;

import java.util.ArrayList;
import java.util.List;

public final class PublishCreateTopicAdapter extends BaseQuickAdapter<CheckEntity<TopicEntity>> {
  public PublishCreateTopicAdapter() {
    super(R.layout.item_publish_create_topic);
  }

  @Override
  public void onBindItem(ViewHolder holder, CheckEntity item, int position) {
    if (item != null) {
      TopicEntity topic = (TopicEntity)item.getValue();
      if (topic != null) {
        // The name gets a '#' prefix, so "Hiking" shows as "#Hiking". Checked rows show the tick
        // and color 2131099725; unchecked rows use 2131099710.
        holder.setText(R.id.tv_name, '#' + topic.getName()).setVisible(R.id.iv_checked, item.isChecked()).setTextColorRes(R.id.tv_name, item.isChecked() ? 2131099725 : 2131099710);
      }
    }

  }

  public final List getSelectedIds() {
    List ids = new ArrayList<>();
    List data = this.getData();
    for (CheckEntity it : (List<CheckEntity>) data) {
      if (it.isChecked()) {
        TopicEntity topic = (TopicEntity)it.getValue();
        if (topic != null) {
          ids.add(topic.getId());
        }
      }
    }
    return ids;
  }

  public final List getSelectedNames() {
    List names = new ArrayList<>();
    List data = this.getData();
    for (CheckEntity it : (List<CheckEntity>) data) {
      if (it.isChecked()) {
        TopicEntity topic = (TopicEntity)it.getValue();
        if (topic != null) {
          names.add(topic.getName());
        }
      }
    }
    return names;
  }

  public final List getSelectedTopics() {
    List topics = new ArrayList<>();
    List data = this.getData();
    for (CheckEntity it : (List<CheckEntity>) data) {
      if (it.isChecked()) {
        TopicEntity topic = (TopicEntity)it.getValue();
        if (topic != null) {
          topics.add(topic);
        }
      }
    }
    return topics;
  }
}
