/*
 * Loads the topic tab list and the travel page for a selected topic, each on the IO dispatcher,
 * posting results to LiveData. loadTopics puts the built-in entries 全部 and 精选 at the front of the
 * list; selectTopic routes by the topic's id first, then by its name.
 */
package com.telvono.travel.viewmodel.activity.recommend

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.recommend.TopicEntity
import com.telvono.travel.entity.recommend.TopicTravelPageEntity
import kotlinx.coroutines.launch
import unnamed.RecommendRepository
import unnamed.ViewModelDependencies

/**
 * 推荐视图模型
 */
class RecommendViewModel(
    val recommendRepository: RecommendRepository,
    dependencies: ViewModelDependencies
) : BaseViewModel(recommendRepository, dependencies) {

    private val _topics = MutableLiveData<List<TopicEntity>>()
    val topics: LiveData<List<TopicEntity>>
        get() = _topics

    private val _recommends = MutableLiveData<TopicTravelPageEntity?>()
    val recommends: LiveData<TopicTravelPageEntity?>
        get() = _recommends

    /**
     * 选择话题ID
     */
    fun selectTopic(topic: TopicEntity?, page: Int, position: Long) {
        viewModelScope.launch(dispatchers.io) {
            // Example: a topic with id "12" loads that topic's travels; one with an empty id named
            // 精选 loads featured travels; a null topic or any other empty-id topic loads all
            // travels.
            val apiResult = when {
                !topic?.id.isNullOrEmpty() -> recommendRepository.getTopicTravels(
                    topic?.id ?: "", page, position
                )
                topic?.name == "精选" -> recommendRepository.getFeaturedTravels(page, position)
                else -> recommendRepository.getAllTravels(
                    page, position
                )
            }
            if (apiResult.isSuccess) {
                _recommends.postValue(apiResult.data)
            } else {
                _recommends.postValue(null)
            }
        }
    }

    /**
     * 加载话题列表
     */
    fun loadTopics() {
        viewModelScope.launch(dispatchers.io) {
            val apiResult = recommendRepository.getTopics()
            if (apiResult.isSuccess) {
                val topics = apiResult.data
                // Inserting at 0 then 1 orders the list 全部, 精选, then server topics; if data is
                // null nothing is added and null is posted.
                topics?.add(
                    0, TopicEntity(null, "全部", "", 0, 0, "")
                )
                topics?.add(
                    1, TopicEntity(null, "精选", "", 0, 0, "")
                )
                _topics.postValue(topics)
            } else {
                // A failed load still yields the two built-in tabs.
                _topics.postValue(
                    listOf(
                        TopicEntity(null, "全部", "", 0, 0, ""),
                        TopicEntity(null, "精选", "", 0, 0, "")
                    )
                )
            }
        }
    }
}
