/*
 * Repository that forwards a recommendation request and its continuation to the inherited data
 * source's fetchSmartCreateRecommend and returns that result unchanged.
 */
package unnamed;

import com.telvono.travel.entity.ApiResult;
import com.telvono.travel.entity.smartCreate.SmartCreateRecommendReq;
import com.telvono.travel.entity.recommend.TopicTravelPageEntity;
import kotlin.coroutines.Continuation;

/**
 * 智能行程推荐仓库，封装推荐数据源访问。
 */
public final class SmartCreateRecommendRepository extends TravelDataRepository {
    public final Object fetchRecommend(SmartCreateRecommendReq recommendReq, Continuation<? super ApiResult<TopicTravelPageEntity>> n) {
        return getDataApiDataSource().fetchSmartCreateRecommend(recommendReq, n);
    }
}
