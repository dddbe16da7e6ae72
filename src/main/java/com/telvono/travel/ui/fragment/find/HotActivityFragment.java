/*
 * A static list of hot-activity entries shown in a vertical RecyclerView. initView attaches a
 * linear layout manager, a default item decoration and the adapter, registers a click handler and
 * then supplies the fixed data. onResume reports a page view. getPageName returns a fixed label,
 * which identifies the page.
 */
package com.telvono.travel.ui.fragment.find;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.travel.adapter.HotActivityAdapter;
import com.telvono.travel.base.BaseFragment;
import com.telvono.travel.databinding.FragmentHotActivityBinding;
import com.telvono.travel.entity.find.HotActivityResp;
import com.evretec.library.recyclerview.decoration.LinearItemDecoration;

import java.util.List;

import kotlin.collections.CollectionsKt;
import unnamed.DialogUtils;

/**
 * 热门玩法 Fragment
 */
public final class HotActivityFragment extends Hilt_HotActivityFragment<FragmentHotActivityBinding> {

    @Override
    public String getPageName() {
        return "热门玩法";
    }

    /**
     * A single adapter per fragment instance; initView hands it the list below, so recreating the
     * view reuses the same adapter.
     */
    public HotActivityAdapter adapter = new HotActivityAdapter();

    /**
     * Immutable four-item list built once per instance; each item takes a cover image URL followed
     * by three text fields, and nothing fetches or changes it at runtime.
     */
    public final List<HotActivityResp> hotActivities = CollectionsKt.listOf(new HotActivityResp[]{
            new HotActivityResp(
                    "https://images.trip-media.example/PubTravelCover/47a10f75ef83426b9965dd899f0c712f/BF581295551FBD7F693EAD8F2D7E52F4.jpeg",
                    "玩转旅行，狂抢688元豪礼红包～",
                    "暑期旅行季，发布行程或者邀请好友，赢取现金红包，还能参与瓜分大额旅行基金，快来看看吧",
                    "限时活动"
            ),
            new HotActivityResp(
                    "https://images.trip-media.example/Recommend/20250715094621998966.png",
                    "人生建议：总要来一次潮汕美食之旅吧",
                    "重生之我在潮汕当饕餮，小Trippo为你整理了极限48小时特种兵美食体验之旅，用一个周末来感受潮汕人间烟火气",
                    "精选专题"
            ),
            new HotActivityResp(
                    "https://images.trip-media.example/Travel/b1ab5e7fd0e14b48a48fd67bad6cf865/20240519000544702306.png",
                    "Kyoto｜一些会反复爱上京都的瞬间",
                    "强烈建议安排4-5天在京都深度游，人少少的，绿多多的，整个人都很放松～",
                    "独家收藏"
            ),
            new HotActivityResp(
                    "https://images.trip-media.example/PubTravelCover/5693f2bfdde84a10aa7a319c11accbd8/20250715113104967281.jpg",
                    "热门玩法tab～",
                    "下方的数据展示为：封面，标题（1排展示），描述（最多展示2排，超出...）",
                    "火爆进行"
            )
    });

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        DialogUtils.prepare(this);
        RecyclerView rvActivities = getBinding().activityList;
        rvActivities.setLayoutManager(new LinearLayoutManager(rvActivities.getContext()));
        rvActivities.addItemDecoration(new LinearItemDecoration());
        // The adapter is set before setData, so the list fills an attached RecyclerView directly.
        rvActivities.setAdapter(adapter);
        adapter.setOnItemClickListener(HotActivityFragment::onHotActivityClicked);
        // The whole fixed list is passed in one call; every entry appears in the order declared
        // above.
        adapter.setData(hotActivities);
    }

    public static void onHotActivityClicked(@NonNull View view, @Nullable HotActivityResp item, int position) {
        // No action on item click
    }

    @Override
    public void onViewReady() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a page view is reported each time the user returns to this
        // page, not only on first display.
        agentPageView(null);
    }

}
