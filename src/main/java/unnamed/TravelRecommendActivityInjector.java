package unnamed;

import com.telvono.travel.ui.activity.recommend.TravelRecommendActivity;

public interface TravelRecommendActivityInjector {
    void inject(TravelRecommendActivity target);
}
