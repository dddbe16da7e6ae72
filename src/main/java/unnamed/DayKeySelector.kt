package unnamed

import com.telvono.travel.entity.travel.DetailListEntity

// 按day字段排序的键选择器
val DayKeySelector = { record: DetailListEntity -> record.day }
