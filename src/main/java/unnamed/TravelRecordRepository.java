package unnamed;

import com.telvono.travel.entity.travel.TravelRecordEntity;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * 旅行记录仓库接口，用于处理旅行记录相关的数据操作
 */
public interface TravelRecordRepository
{
   /**
    * 保存旅行记录到数据源
    * @param record 要保存的旅行记录实体
    * @param continuation 协程续体，用于挂起和恢复协程
    */
   Object saveRecord(TravelRecordEntity record, Continuation continuation);

   /**
    * 处理旅行记录列表
    * @param records 旅行记录列表
    * @param continuation 协程续体，用于挂起和恢复协程
    */
   Object loadRecords(List records, Continuation continuation);
}
