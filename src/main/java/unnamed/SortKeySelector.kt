package unnamed

import com.telvono.travel.entity.travel.DetailListEntity

// 按sort字段排序的键选择器
val SortKeySelector = { record: DetailListEntity -> record.sort }
