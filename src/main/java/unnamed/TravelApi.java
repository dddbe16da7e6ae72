/*
 * Declares the Retrofit contract through which the app reaches its backend, with no logic of its
 * own. Each abstract method maps one HTTP verb and relative path to a request built from form
 * fields, a converted body, path segments, query values or a full URL, and Retrofit generates the
 * implementation at runtime. Every abstract method ends in a Continuation and returns Object, the
 * shape of a Kotlin suspend function, so Kotlin callers suspend until the call finishes and
 * receive a retrofit2.Response whose status code, body and error body they must check themselves.
 * Most paths resolve against the client's base URL; a later group adds a BASE_URL header, and a
 * few take an absolute @Url. The nested ApiDefaults class fills omitted user and client-id
 * arguments from AppPrefs before delegating to the matching interface method.
 */
package unnamed;

import com.telvono.travel.entity.ItemsReq;
import com.telvono.travel.entity.PageEntity;
import com.telvono.travel.entity.ResponseIds;
import com.telvono.travel.entity.ServerConfig;
import com.telvono.travel.entity.TimeZoneInfo;
import com.telvono.travel.entity.ai.AICreateResult;
import com.telvono.travel.entity.ai.AIQuickInputsEntity;
import com.telvono.travel.entity.ai.AiConversationEntity;
import com.telvono.travel.entity.ai.AiConversationListEntity;
import com.telvono.travel.entity.ai.AiConversationMessageListEntity;
import com.telvono.travel.entity.ai.AiCreateEntity;
import com.telvono.travel.entity.ai.AiDataEntity;
import com.telvono.travel.entity.ai.MessageEntity;
import com.telvono.travel.entity.ai.newchat.BusinessJsonEntity;
import com.telvono.travel.entity.ai.preference.AIPreferenceEntity;
import com.telvono.travel.entity.ai.preference.AIPreferenceRespEntity;
import com.telvono.travel.entity.ai.preference.AIPreferenceStatusEntity;
import com.telvono.travel.entity.album.TravelAlbumImage;
import com.telvono.travel.entity.bill.ExchangeRateEntity;
import com.telvono.travel.entity.bill.SharingBillReq;
import com.telvono.travel.entity.bill.TotalWindUpResp;
import com.telvono.travel.entity.cate.CateEntity;
import com.telvono.travel.entity.collect.CollectBasicsEntity;
import com.telvono.travel.entity.collect.CollectCityEntity;
import com.telvono.travel.entity.collect.CollectEntity;
import com.telvono.travel.entity.collect.CollectListEntity;
import com.telvono.travel.entity.collect.CollectLocationPageEntity;
import com.telvono.travel.entity.collect.CollectLocationReq;
import com.telvono.travel.entity.find.FindCityResp;
import com.telvono.travel.entity.light.CountryLightResp;
import com.telvono.travel.entity.light.MedalResp;
import com.telvono.travel.entity.light.ProvinceLightResp;
import com.telvono.travel.entity.lodging.AddressRecordEntity;
import com.telvono.travel.entity.lodging.BatchLodgingInfo;
import com.telvono.travel.entity.lodging.CopyLocationEntity;
import com.telvono.travel.entity.lodging.CopyLocationReq;
import com.telvono.travel.entity.lodging.LocationDescription;
import com.telvono.travel.entity.lodging.LocationReq;
import com.telvono.travel.entity.lodging.LodgingLocationInfoEntity;
import com.telvono.travel.entity.luggage.AddLuggageEntity;
import com.telvono.travel.entity.luggage.LuggageTempEntity;
import com.telvono.travel.entity.message.MessagePreview;
import com.telvono.travel.entity.message.UserMessageEntity;
import com.telvono.travel.entity.other.UserActivateEntity;
import com.telvono.travel.entity.plan.FlightEntity;
import com.telvono.travel.entity.plan.TrafficInfo;
import com.telvono.travel.entity.planchat.PlanChatEntity;
import com.telvono.travel.entity.planchat.PlanChatLuggageOverviewEntity;
import com.telvono.travel.entity.planchat.PlanChatMemberBanEntity;
import com.telvono.travel.entity.planchat.PlanChatMessageEntity;
import com.telvono.travel.entity.planchat.PlanChatMessageIdReq;
import com.telvono.travel.entity.planchat.PlanChatMessagePatchEntity;
import com.telvono.travel.entity.planchat.PlanChatMessagesEntity;
import com.telvono.travel.entity.planchat.PlanChatMessagesReq;
import com.telvono.travel.entity.planchat.PlanChatPlanReq;
import com.telvono.travel.entity.planchat.PlanChatReadReceiptEntity;
import com.telvono.travel.entity.planchat.PlanChatVoiceTranscriptionEntity;
import com.telvono.travel.entity.planchat.PlanChatXhsAnalyzeReq;
import com.telvono.travel.entity.planchat.PlanLuggageLikeEntity;
import com.telvono.travel.entity.planchat.PlanLuggageReminderEntity;
import com.telvono.travel.entity.planchat.ReportPlanChatReadReq;
import com.telvono.travel.entity.planchat.SendPlanLuggageReminderReq;
import com.telvono.travel.entity.planchat.SetPlanChatAllMutedReq;
import com.telvono.travel.entity.planchat.SetPlanChatMemberBanReq;
import com.telvono.travel.entity.planchat.SetPlanChatMutedReq;
import com.telvono.travel.entity.planchat.SetPlanChatNicknameReq;
import com.telvono.travel.entity.planchat.SetPlanLuggageLikeReq;
import com.telvono.travel.entity.planchat.UpdatePlanChatReq;
import com.telvono.travel.entity.planchat.UploadAudioReq;
import com.telvono.travel.entity.publish.PlanCityEntity;
import com.telvono.travel.entity.publish.PublishEntity;
import com.telvono.travel.entity.publish.PublishPageEntity;
import com.telvono.travel.entity.recommend.RecommendDetailEntity;
import com.telvono.travel.entity.recommend.TopicEntity;
import com.telvono.travel.entity.recommend.TopicTravelPageEntity;
import com.telvono.travel.entity.remind.RemindEntity;
import com.telvono.travel.entity.remind.RemindWeatherEntity;
import com.telvono.travel.entity.report.AddReportReq;
import com.telvono.travel.entity.report.ReportEntity;
import com.telvono.travel.entity.roadbook.RoadBook;
import com.telvono.travel.entity.search.PlaceEntity;
import com.telvono.travel.entity.search.SearchLocationResp;
import com.telvono.travel.entity.signalR.UserEventMessage;
import com.telvono.travel.entity.smartCreate.SmartCreateRecommendReq;
import com.telvono.travel.entity.smartCreate.SmartFillRecommendReq;
import com.telvono.travel.entity.smartCreate.SmartFillRecommendResp;
import com.telvono.travel.entity.traffic.FlightPicEntity;
import com.telvono.travel.entity.traffic.LocationInfoEntity;
import com.telvono.travel.entity.traffic.RailwayEntity;
import com.telvono.travel.entity.traffic.RailwayPicRecognizeEntity;
import com.telvono.travel.entity.traffic.RailwayRecognizeEntity;
import com.telvono.travel.entity.travel.BatchCopyTripEntity;
import com.telvono.travel.entity.travel.BatchCopyTripRespEntity;
import com.telvono.travel.entity.travel.ImageTextEntity;
import com.telvono.travel.entity.travel.PlanDetailEntity;
import com.telvono.travel.entity.travel.PlanDetailServerEntity;
import com.telvono.travel.entity.travel.SharePlanDetailsResult;
import com.telvono.travel.entity.travel.TransportRecordEntity;
import com.telvono.travel.entity.travel.TravelAlbumEntity;
import com.telvono.travel.entity.travel.TravelBillEntity;
import com.telvono.travel.entity.travel.TravelLuggageEntity;
import com.telvono.travel.entity.travel.TravelMoodOptionEntity;
import com.telvono.travel.entity.travel.TravelPlanEntity;
import com.telvono.travel.entity.travel.TravelRecordEntity;
import com.telvono.travel.entity.travel.UserTravelMoodEntity;
import com.telvono.travel.entity.travel.UserTravelMoodRequest;
import com.telvono.travel.entity.travel.record.PointEntity;
import com.telvono.travel.entity.upload.OssConfig;
import com.telvono.travel.entity.upload.UploadOssData;
import com.telvono.travel.entity.user.CheckUpdateEntity;
import com.telvono.travel.entity.user.LoginEntity;
import com.telvono.travel.entity.user.MineInfoEntity;
import com.telvono.travel.entity.user.User;
import com.telvono.travel.entity.user.UserSetting;
import com.telvono.travel.entity.vip.CreateOrderEntity;
import com.telvono.travel.entity.vip.OperationEntity;
import com.telvono.travel.entity.vip.RechargeStrategyEntity;
import com.telvono.travel.entity.vip.VipConfigTotal;
import com.telvono.travel.entity.weather.CityWeather;
import com.telvono.travel.entity.weather.CityWeatherEntity;
import com.telvono.travel.entity.weather.CityWeatherReq;
import com.telvono.travel.entity.weather.CityWeatherResp;
import com.telvono.travel.entity.wx.WxAccessToken;
import com.telvono.travel.entity.wx.WxUserInfo;
import com.telvono.travel.entity.zxing.ContentList;
import com.telvono.travel.entity.zxing.QRCodeEntity;
import com.telvono.travel.entity.zxing.QRCodeScanEntity;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Retrofit builds the implementation from these annotations alone, so changing a path string, verb
 * or parameter annotation changes the request on the wire without any compile-time check against
 * the server. Because each method returns Response rather than the bare body, an HTTP error status
 * does not throw; body() is then null and errorBody() holds the reply, while I/O failures surface
 * as exceptions from the suspended call.
 */
public interface TravelApi {
    @POST("Account/Activate")
    @FormUrlEncoded
    Object activateAccount(@Field(value = "distinctId") String distinctId, Continuation<? super Response<UserActivateEntity>> continuation);

    @POST("Account/Bind")
    Object bindAccount(@Body LoginEntity loginEntity, Continuation<? super Response<Object>> continuation);

    /**
     * The four values go out as separate form fields named phone, code, oldPhone and userId in a
     * single POST; a null one is dropped from the form rather than sent empty.
     */
    @POST("Account/BindPhone")
    @FormUrlEncoded
    Object bindPhone(@Field(value = "phone") String phone, @Field(value = "code") String code, @Field(value = "oldPhone") String oldPhone, @Field(value = "userId") String userId, Continuation<? super Response<Object>> continuation);

    /**
     * No default applies to userId here; ApiDefaults supplies defaults only for getUserInfo and
     * the two client-id token calls, so callers must pass the id explicitly.
     */
    @POST("Account/ClearUser")
    @FormUrlEncoded
    Object clearUser(@Field(value = "userId") String userId, Continuation<? super Response<Object>> continuation);

    /**
     * Unlike loginByOpenId, which sends a whole LoginEntity as the body, this login posts three
     * plain form fields; both decode a User from a successful reply.
     */
    @POST("Account/LoginByPhone")
    @FormUrlEncoded
    Object loginByPhone(@Field(value = "phone") String phone, @Field(value = "code") String code, @Field(value = "deviceId") String deviceId, Continuation<? super Response<User>> continuation);

    @POST("Account/LoginOpen")
    Object loginByOpenId(@Body LoginEntity loginEntity, Continuation<? super Response<User>> continuation);

    /**
     * Only the phone field is sent. The body is typed Object, so success can be judged only from
     * the status code or whatever the converter produces.
     */
    @POST("Account/SendValidCode")
    @FormUrlEncoded
    Object sendValidCode(@Field(value = "phone") String phone, Continuation<? super Response<Object>> continuation);

    /**
     * Wrapping the points in ItemsReq posts them all in one round trip. Nothing in this signature
     * ties the returned list's length or order to the input, so callers must not pair results by
     * index without checking.
     */
    @POST("Amap/BatchGetByAmapGeocode")
    Object batchGeocodePlaces(@Body ItemsReq<PointEntity> itemsReq, Continuation<? super Response<List<PlaceEntity>>> continuation);

    /**
     * A Map body is converted key by key, so the keys and value types are set entirely by the
     * caller that fills the map; a misspelled or missing key is sent as it stands with no
     * compile-time error. This applies to every Map-bodied method in the interface.
     */
    @POST("Amap/GetByAmapAround")
    Object getPlacesAround(@Body Map<String, Object> map, Continuation<? super Response<List<CollectLocationReq>>> continuation);

    /**
     * Java names differ from wire names: the cityId argument goes out as field city and area goes
     * out as cityName. The primitive isDomestic is always present and is written as the text true
     * or false.
     */
    @POST("Amap/GetPoiByCity")
    @FormUrlEncoded
    Object getPoiByCity(@Field(value = "city") String cityId, @Field(value = "cityName") String area, @Field("isDomestic") boolean isDomestic, Continuation<? super Response<SearchLocationResp>> continuation);

    /**
     * Returns a list of SearchLocationResp, while getPoiByCity decodes a single
     * SearchLocationResp, so the two cannot share a result handler unchanged.
     */
    @POST("Amap/KeyWordSearch")
    Object searchLocationByKeyword(@Body Map<String, Object> map, Continuation<? super Response<List<SearchLocationResp>>> continuation);

    /**
     * Shares its request and reply types with searchCities; only the path differs, so the map
     * contents a caller supplies decide which lookup runs.
     */
    @POST("City/Get")
    Object getCities(@Body Map<String, Object> map, Continuation<? super Response<List<FindCityResp>>> continuation);

    @POST("City/Search")
    Object searchCities(@Body Map<String, Object> map, Continuation<? super Response<List<FindCityResp>>> continuation);

    /**
     * Plain GET with no parameters; the reply decodes straight into CheckUpdateEntity.
     */
    @GET("Dialog/AppVersionUpgradeReminder/Get")
    Object getAppUpgradeReminder(Continuation<? super Response<CheckUpdateEntity>> continuation);

    @GET("Dialog/OperationDialog/Get")
    Object getOperationDialogs(Continuation<? super Response<List<OperationEntity>>> continuation);

    /**
     * Returns a single TravelRecordEntity, the same type updateRecordPoi later posts back as its
     * body.
     */
    @POST("Location/Get")
    Object getLocationRecord(@Body Map<String, Object> map, Continuation<? super Response<TravelRecordEntity>> continuation);

    @POST("Location/GetAround")
    Object getAddressesAround(@Body Map<String, Object> map, Continuation<? super Response<List<AddressRecordEntity>>> continuation);

    @POST("Location/GetByCity")
    Object getLocationsByCity(@Body Map<String, Object> map, Continuation<? super Response<List<CollectLocationReq>>> continuation);

    /**
     * The reply is unwrapped through ContentList with String elements rather than a bare list.
     */
    @POST("Location/GetLocationCameraPosition")
    Object getLocationCameraPosition(@Body Map<String, Object> map, Continuation<? super Response<ContentList<String>>> continuation);

    /**
     * One endpoint both inserts and updates. The RemindEntity returned is decoded from the reply
     * rather than being the argument object, so callers wanting the stored state must read the
     * result.
     */
    @POST("Message/AppointmentRemind/AddOrUpdate")
    Object addOrUpdateRemind(@Body RemindEntity remindEntity, Continuation<? super Response<RemindEntity>> continuation);

    /**
     * Removal is by ids wrapped in ItemsReq<String>; an empty list still produces a request.
     */
    @POST("Message/AppointmentRemind/Delete")
    Object deleteReminders(@Body ItemsReq<String> itemsReq, Continuation<? super Response<Object>> continuation);

    /**
     * A POST without parameters: Retrofit sends an empty request body for a verb that requires
     * one, so this and the other parameterless POSTs need no dummy argument.
     */
    @POST("Message/AppointmentRemind/Get")
    Object getReminders(Continuation<? super Response<List<RemindEntity>>> continuation);

    /**
     * Status changes travel in a Map body and the updated RemindEntity is decoded from the reply,
     * mirroring updateWeatherAlertStatus.
     */
    @POST("Message/AppointmentRemind/UpdateStatus")
    Object updateRemindStatus(@Body Map<String, Object> map, Continuation<? super Response<RemindEntity>> continuation);

    @POST("Message/UserEventMessages/Get")
    Object getUserEventMessages(Continuation<? super Response<List<UserEventMessage>>> continuation);

    /**
     * Parameterless POST that decodes a list of MessagePreview entries.
     */
    @POST("Message/UserMessage/GetUserMessageUnReadInfo")
    Object getUnreadMessageInfo(Continuation<? super Response<List<MessagePreview>>> continuation);

    /**
     * Paging values go inside the Map body, and the reply is wrapped in
     * PageEntity<UserMessageEntity>.
     */
    @POST("Message/UserMessage/PageList")
    Object getUserMessagePage(@Body Map<String, Object> map, Continuation<? super Response<PageEntity<UserMessageEntity>>> continuation);

    @POST("Message/UserMessage/ReadAll")
    Object readAllUserMessages(Continuation<? super Response<Object>> continuation);

    /**
     * Same add-or-update pattern as addOrUpdateRemind: one path for both cases, and the reply
     * decodes to RemindWeatherEntity.
     */
    @POST("Message/WeatherAlertSubscribe/AddOrUpdate")
    Object saveWeatherAlert(@Body RemindWeatherEntity remindWeatherEntity, Continuation<? super Response<RemindWeatherEntity>> continuation);

    /**
     * Deletes by ids wrapped in ItemsReq<String>, the same body shape deleteReminders uses.
     */
    @POST("Message/WeatherAlertSubscribe/Delete")
    Object deleteWeatherAlerts(@Body ItemsReq<String> itemsReq, Continuation<? super Response<Object>> continuation);

    @POST("Message/WeatherAlertSubscribe/Get")
    Object getWeatherAlerts(Continuation<? super Response<List<RemindWeatherEntity>>> continuation);

    @POST("Message/WeatherAlertSubscribe/UpdateStatus")
    Object updateWeatherAlertStatus(@Body Map<String, Object> map, Continuation<? super Response<RemindWeatherEntity>> continuation);

    /**
     * The order fields come from the caller's map; the reply decodes to CreateOrderEntity.
     */
    @POST("Order/CreateOrder")
    Object createOrder(@Body Map<String, Object> map, Continuation<? super Response<CreateOrderEntity>> continuation);

    /**
     * The status comes back as a boxed Integer, so body() is null on an error status or an empty
     * reply; unboxing it unchecked throws NullPointerException.
     */
    @POST("Order/CheckStatus")
    @FormUrlEncoded
    Object checkOrderStatus(@Field(value = "orderId") String orderId, Continuation<? super Response<Integer>> continuation);

    /**
     * The published plan is identified by a field named id, whereas getPublishedPlanById names its
     * field planId; mixing the two names sends a field the endpoint does not expect.
     */
    @POST("PubTravelPlan/Delete")
    @FormUrlEncoded
    Object deletePublishedPlan(@Field(value = "id") String id, Continuation<? super Response<Object>> continuation);

    @POST("PubTravelPlan/EnableOrDisable")
    Object enableOrDisablePublishedPlan(@Body Map<String, Object> map, Continuation<? super Response<Object>> continuation);

    /**
     * Posts a single planId field and decodes a PublishEntity.
     */
    @POST("PubTravelPlan/GetById")
    @FormUrlEncoded
    Object getPublishedPlanById(@Field(value = "planId") String planId, Continuation<? super Response<PublishEntity>> continuation);

    /**
     * Like toggling travels in a Map body, with an Object-typed reply.
     */
    @POST("PubTravelPlan/Like")
    Object likePublishedPlan(@Body Map<String, Object> map, Continuation<? super Response<Object>> continuation);

    @POST("PubTravelPlan/PageList")
    Object getPublishPageList(@Body Map<String, Object> map, Continuation<? super Response<PublishPageEntity>> continuation);

    /**
     * Publishing and updatePublishedPlan both return PublishEntity, so one result handler serves
     * both.
     */
    @POST("PubTravelPlan/Publish")
    Object publishTravelPlan(@Body Map<String, Object> map, Continuation<? super Response<PublishEntity>> continuation);

    @POST("PubTravelPlan/Update")
    Object updatePublishedPlan(@Body Map<String, Object> map, Continuation<? super Response<PublishEntity>> continuation);

    /**
     * Posts the scanned id as one form field and decodes a QRCodeScanEntity.
     */
    @POST("QRCode/AnalysisCode")
    @FormUrlEncoded
    Object analyzeQrCode(@Field(value = "id") String id, Continuation<? super Response<QRCodeScanEntity>> continuation);

    /**
     * Generation parameters come from the caller's map; the reply decodes into QRCodeEntity.
     */
    @POST("QRCode/GenerateCode")
    Object generateQrCode(@Body Map<String, Object> map, Continuation<? super Response<QRCodeEntity>> continuation);

    /**
     * Both recharge calls post only a userId field and differ in path and reply type: a single
     * RechargeStrategyEntity here, a list of VipConfigTotal for getRechargeConfigs.
     */
    @POST("RechargeDiscount/GetRechargeStrategy")
    @FormUrlEncoded
    Object getRechargeStrategy(@Field(value = "userId") String userId, Continuation<? super Response<RechargeStrategyEntity>> continuation);

    @POST("RechargeDiscount/v2/Configs")
    @FormUrlEncoded
    Object getRechargeConfigs(@Field(value = "userId") String userId, Continuation<? super Response<List<VipConfigTotal>>> continuation);

    /**
     * The reply type is PlanDetailServerEntity, the same one getPlanDetails decodes.
     */
    @POST("Recommend/LocationRecommend/GetByCityAndPlan")
    Object getLocationRecommendByCityAndPlan(@Body Map<String, Object> map, Continuation<? super Response<PlanDetailServerEntity>> continuation);

    /**
     * The reply body is decoded as a single String.
     */
    @POST("Recommend/TravelRecommend/CopyRecommendPlan")
    Object copyRecommendPlan(@Body Map<String, Object> map, Continuation<? super Response<String>> continuation);

    /**
     * This and the other recommendation listing calls share TopicTravelPageEntity as their reply
     * type, differing only in path and map contents.
     */
    @POST("Recommend/TravelRecommend/GetAll")
    Object getAllTravelRecommends(@Body Map<String, Object> map, Continuation<? super Response<TopicTravelPageEntity>> continuation);

    @POST("Recommend/TravelRecommend/GetByTopicId")
    Object getTopicTravelRecommends(@Body Map<String, Object> map, Continuation<? super Response<TopicTravelPageEntity>> continuation);

    /**
     * Unlike the map-bodied recommendation calls, this one takes a typed SmartFillRecommendReq
     * body and returns a list of SmartFillRecommendResp.
     */
    @POST("Recommend/TravelRecommend/GetCityTravelRecommendCount")
    Object getCityRecommendCount(@Body SmartFillRecommendReq smartFillRecommendReq, Continuation<? super Response<List<SmartFillRecommendResp>>> continuation);

    @POST("Recommend/TravelRecommend/GetPrime")
    Object getPrimeRecommend(@Body Map<String, Object> map, Continuation<? super Response<TopicTravelPageEntity>> continuation);

    @POST("Recommend/TravelRecommend/GetRecommendSharePreview")
    Object getRecommendSharePreview(@Body Map<String, Object> map, Continuation<? super Response<RecommendDetailEntity>> continuation);

    @POST("Recommend/TravelRecommend/Search")
    Object searchTravelRecommend(@Body Map<String, Object> map, Continuation<? super Response<TopicTravelPageEntity>> continuation);

    /**
     * Takes a typed SmartCreateRecommendReq body but replies with the same TopicTravelPageEntity
     * as the map-based searches.
     */
    @POST("Recommend/TravelRecommend/SearchByCityAndDays")
    Object searchRecommendByCityAndDays(@Body SmartCreateRecommendReq smartCreateRecommendReq, Continuation<? super Response<TopicTravelPageEntity>> continuation);

    /**
     * Parameterless POST that decodes a list of TopicEntity.
     */
    @POST("Recommend/TravelTopic/GetAll")
    Object getAllTopics(Continuation<? super Response<List<TopicEntity>>> continuation);

    @POST("Report/Add")
    Object addReport(@Body AddReportReq addReportReq, Continuation<? super Response<ReportEntity>> continuation);

    /**
     * Only the sessionId field is posted; the Object reply carries no typed result.
     */
    @POST("Travel/AIAssistantHistory/Add")
    @FormUrlEncoded
    Object addAiAssistantHistory(@Field(value = "sessionId") String sessionId, Continuation<? super Response<Object>> continuation);

    /**
     * Sends a typed AiCreateEntity body and decodes an AICreateResult.
     */
    @POST("Travel/AIAssistant/AddPlanAndLocation")
    Object addAiPlanAndLocation(@Body AiCreateEntity aiCreateEntity, Continuation<? super Response<AICreateResult>> continuation);

    /**
     * The content is posted as a single form field. With an Object reply, callers learn the
     * outcome only from the status code or the converted body.
     */
    @POST("Travel/AIAssistant/CheckSensitiveWord")
    @FormUrlEncoded
    Object checkSensitiveWord(@Field(value = "content") String content, Continuation<? super Response<Object>> continuation);

    /**
     * Posts poiId and locationName as two form fields; a null one is omitted instead of sent
     * blank.
     */
    @POST("Travel/AIAssistant/GetAILocationDescription")
    @FormUrlEncoded
    Object getAiLocationDescription(@Field(value = "poiId") String poiId, @Field(value = "locationName") String locationName, Continuation<? super Response<LocationDescription>> continuation);

    @POST("Travel/AIAssistant/GetAITravelTripByCity")
    Object getAiTripByCity(@Body Map<String, Object> map, Continuation<? super Response<AiDataEntity>> continuation);

    /**
     * Body-less POST whose reply decodes to a single String.
     */
    @POST("Travel/AIAssistant/GetTencentLkeWssToken")
    Object getTencentLkeToken(Continuation<? super Response<String>> continuation);

    /**
     * Returns AiDataEntity, the same type as chatWithAi and getAiTripByCity, so their results can
     * share one handler.
     */
    @POST("Travel/AIAssistant/MdToJson")
    Object convertMdToJson(@Body Map<String, Object> map, Continuation<? super Response<AiDataEntity>> continuation);

    /**
     * The whole message list is posted at once inside ItemsReq<MessageEntity>; the reply is a
     * single AiDataEntity.
     */
    @POST("Travel/AIAssistant/v2/Chat")
    Object chatWithAi(@Body ItemsReq<MessageEntity> itemsReq, Continuation<? super Response<AiDataEntity>> continuation);

    @POST("Travel/Bill/AddOrUpdate")
    Object saveBill(@Body TravelBillEntity travelBillEntity, Continuation<? super Response<Object>> continuation);

    /**
     * Category saves return the stored CateEntity; bill saves return Object, so only this call
     * yields an updated object.
     */
    @POST("Travel/Bill/AddOrUpdateCate")
    Object saveBillCategory(@Body CateEntity cateEntity, Continuation<? super Response<CateEntity>> continuation);

    @POST("Travel/Bill/Delete")
    Object deleteBills(@Body ItemsReq<String> itemsReq, Continuation<? super Response<Object>> continuation);

    /**
     * Deletes a category by posting the whole CateEntity, unlike deleteBills, which posts only
     * ids, and decodes a String reply.
     */
    @POST("Travel/Bill/DeleteCate")
    Object deleteBillCategory(@Body CateEntity cateEntity, Continuation<? super Response<String>> continuation);

    /**
     * Plain GET for all categories; getBillCategoriesByPlan narrows the list with a planId form
     * field.
     */
    @GET("Travel/Bill/GetCate")
    Object getBillCategories(Continuation<? super Response<List<CateEntity>>> continuation);

    @POST("Travel/Bill/GetCateByPlanId")
    @FormUrlEncoded
    Object getBillCategoriesByPlan(@Field(value = "planId") String planId, Continuation<? super Response<List<CateEntity>>> continuation);

    @GET("Travel/Bill/GetExchangeRate")
    Object getExchangeRates(Continuation<? super Response<List<ExchangeRateEntity>>> continuation);

    /**
     * Sharing inputs go as ItemsReq<SharingBillReq>, and the results come back as a list of
     * TotalWindUpResp.
     */
    @POST("Travel/Bill/SharingCalculateExtend")
    Object calculateSharingBill(@Body ItemsReq<SharingBillReq> itemsReq, Continuation<? super Response<List<TotalWindUpResp>>> continuation);

    /**
     * The footprint for a whole country is requested with ItemsReq<String>, while the province
     * version uses a Map body and returns ProvinceLightResp.
     */
    @POST("Travel/Footprint/GetChinaFootprint")
    Object getChinaFootprint(@Body ItemsReq<String> itemsReq, Continuation<? super Response<CountryLightResp>> continuation);

    @POST("Travel/Footprint/GetChinaProvinceFootprint")
    Object getChinaProvinceFootprint(@Body Map<String, Object> map, Continuation<? super Response<ProvinceLightResp>> continuation);

    @GET("Travel/Footprint/GetUserLocationBadge")
    Object getUserLocationBadges(Continuation<? super Response<List<MedalResp>>> continuation);

    /**
     * New items go as ItemsReq<AddLuggageEntity>; the reply decodes to a list of strings.
     */
    @POST("Travel/LuggageList/Add")
    Object addLuggage(@Body ItemsReq<AddLuggageEntity> itemsReq, Continuation<? super Response<List<String>>> continuation);

    /**
     * Combined add and delete in one request, described entirely by the caller's map; the reply is
     * a list of strings, like addLuggage.
     */
    @POST("Travel/LuggageList/AddAndDelete")
    Object addAndDeleteLuggage(@Body Map<String, Object> map, Continuation<? super Response<List<String>>> continuation);

    @POST("Travel/LuggageList/Delete")
    Object deleteLuggageList(@Body ItemsReq<String> itemsReq, Continuation<? super Response<Object>> continuation);

    @POST("Travel/LuggageList/GetOverview")
    Object getLuggageOverview(@Body Map<String, Object> map, Continuation<? super Response<PlanChatLuggageOverviewEntity>> continuation);

    @POST("Travel/LuggageList/Update")
    Object updateLuggageList(@Body Map<String, Object> map, Continuation<? super Response<Object>> continuation);

    /**
     * Sort order travels in the Map body; updateTripDetailsSort follows the same pattern for trip
     * details.
     */
    @POST("Travel/LuggageList/UpdateSort")
    Object updateLuggageSort(@Body Map<String, Object> map, Continuation<? super Response<Object>> continuation);

    /**
     * Status updates are keyed by an ItemsReq<String> body rather than a map.
     */
    @POST("Travel/LuggageList/UpdateStatus")
    Object updateLuggageStatus(@Body ItemsReq<String> itemsReq, Continuation<? super Response<Object>> continuation);

    /**
     * Add-or-update for a template, decoding a single String from the reply.
     */
    @POST("Travel/LuggageTemp/AddOrUpdate")
    Object saveLuggageTemp(@Body LuggageTempEntity luggageTempEntity, Continuation<? super Response<String>> continuation);

    @POST("Travel/LuggageTemp/Delete")
    Object deleteLuggageTemp(@Body ItemsReq<String> itemsReq, Continuation<? super Response<Object>> continuation);

    /**
     * Templates are fetched by posting a userId form field.
     */
    @POST("Travel/LuggageTemp/Get")
    @FormUrlEncoded
    Object getLuggageTemps(@Field(value = "userId") String userId, Continuation<? super Response<List<LuggageTempEntity>>> continuation);

    /**
     * The plan's fields come from the caller's map; the reply is a single String.
     */
    @POST("Travel/Plan/Add")
    Object addPlan(@Body Map<String, Object> map, Continuation<? super Response<String>> continuation);

    /**
     * Posts the plan id as field id and decodes the resulting TravelPlanEntity, the same type
     * deletePlanDays returns.
     */
    @POST("Travel/Plan/AddDay")
    @FormUrlEncoded
    Object addPlanDay(@Field(value = "id") String id, Continuation<? super Response<TravelPlanEntity>> continuation);

    /**
     * Posts planId and userId as two form fields; hasCopiedPlan uses the same pair of field names.
     */
    @POST("Travel/Plan/CopyPlan")
    @FormUrlEncoded
    Object copyPlan(@Field(value = "planId") String planId, @Field(value = "userId") String userId, Continuation<? super Response<String>> continuation);

    @POST("Travel/Plan/Delete")
    Object deletePlan(@Body Map<String, Object> map, Continuation<? super Response<Object>> continuation);

    @POST("Travel/Plan/DeleteDays")
    Object deletePlanDays(@Body Map<String, Object> map, Continuation<? super Response<TravelPlanEntity>> continuation);

    @POST("Travel/Plan/Get")
    Object getPlans(@Body Map<String, Object> map, Continuation<? super Response<List<PlanDetailEntity>>> continuation);

    /**
     * Detailed plan data is requested with a Map body and decoded into PlanDetailServerEntity,
     * while getPlanById posts one id field and decodes PlanDetailEntity.
     */
    @POST("Travel/Plan/GetDetails")
    Object getPlanDetails(@Body Map<String, Object> map, Continuation<? super Response<PlanDetailServerEntity>> continuation);

    @POST("Travel/Plan/GetById")
    @FormUrlEncoded
    Object getPlanById(@Field(value = "id") String id, Continuation<? super Response<PlanDetailEntity>> continuation);

    @POST("Travel/Plan/GetSharePreview")
    @FormUrlEncoded
    Object getSharePlanPreview(@Field(value = "id") String id, Continuation<? super Response<SharePlanDetailsResult>> continuation);

    /**
     * The answer is a boxed Boolean, so body() can be null on an error status; treat null as
     * unknown rather than unboxing it.
     */
    @POST("Travel/Plan/HasCopyed")
    @FormUrlEncoded
    Object hasCopiedPlan(@Field(value = "planId") String planId, @Field(value = "userId") String userId, Continuation<? super Response<Boolean>> continuation);

    /**
     * Posts the plan id and decodes a String from the reply.
     */
    @POST("Travel/Plan/Share")
    @FormUrlEncoded
    Object sharePlan(@Field(value = "id") String id, Continuation<? super Response<String>> continuation);

    /**
     * Unlike most plan calls, the update sends the whole TravelPlanEntity as a typed body.
     */
    @POST("Travel/Plan/Update")
    Object updatePlan(@Body TravelPlanEntity travelPlanEntity, Continuation<? super Response<Object>> continuation);

    @POST("Travel/Plan/UpdateTravePlanMileage")
    Object updatePlanMileage(@Body Map<String, Object> map, Continuation<? super Response<Object>> continuation);

    /**
     * The double budget is written with its Java text form, so 1500 goes out as
     * budgetAmount=1500.0 and 99.5 as budgetAmount=99.5, next to the plan id field.
     */
    @POST("Travel/Plan/UpdateTravelPlanBudgetAmount")
    @FormUrlEncoded
    Object updatePlanBudget(@Field(value = "id") String id, @Field(value = "budgetAmount") double budget, Continuation<? super Response<String>> continuation);

    /**
     * Message lookups use typed request bodies; this one posts a PlanChatMessageIdReq, the same
     * body transcribePlanChatVoice sends.
     */
    @POST("Travel/PlanChatMessage/GetMessage")
    Object getPlanChatMessage(@Body PlanChatMessageIdReq planChatMessageIdReq, Continuation<? super Response<PlanChatMessageEntity>> continuation);

    /**
     * Messages come back wrapped in PlanChatMessagesEntity, built from the paging or filter values
     * inside PlanChatMessagesReq.
     */
    @POST("Travel/PlanChatMessage/GetMessages")
    Object getPlanChatMessages(@Body PlanChatMessagesReq planChatMessagesReq, Continuation<? super Response<PlanChatMessagesEntity>> continuation);

    /**
     * Reporting a read returns a PlanChatReadReceiptEntity decoded from the reply.
     */
    @POST("Travel/PlanChatMessage/ReportRead")
    Object reportPlanChatRead(@Body ReportPlanChatReadReq reportPlanChatReadReq, Continuation<? super Response<PlanChatReadReceiptEntity>> continuation);

    @POST("Travel/PlanChatMessage/TranscribeVoice")
    Object transcribePlanChatVoice(@Body PlanChatMessageIdReq planChatMessageIdReq, Continuation<? super Response<PlanChatVoiceTranscriptionEntity>> continuation);

    /**
     * Analysis replies with a PlanChatMessagePatchEntity instead of a full message entity.
     */
    @POST("Travel/PlanChatMessage/XHSAnalyze")
    Object analyzeXhsPlanChatMessage(@Body PlanChatXhsAnalyzeReq planChatXhsAnalyzeReq, Continuation<? super Response<PlanChatMessagePatchEntity>> continuation);

    /**
     * Setting a like returns the resulting PlanLuggageLikeEntity.
     */
    @POST("Travel/PlanLuggageLike/Set")
    Object setPlanLuggageLike(@Body SetPlanLuggageLikeReq setPlanLuggageLikeReq, Continuation<? super Response<PlanLuggageLikeEntity>> continuation);

    @POST("Travel/PlanLuggageReminder/Send")
    Object sendPlanLuggageReminder(@Body SendPlanLuggageReminderReq sendPlanLuggageReminderReq, Continuation<? super Response<PlanLuggageReminderEntity>> continuation);

    /**
     * Exit, join and member removal all send Map bodies and decode a String reply.
     */
    @POST("Travel/PlanTeam/Exit")
    Object exitPlanTeam(@Body Map<String, Object> map, Continuation<? super Response<String>> continuation);

    @POST("Travel/PlanTeam/Join")
    Object joinPlanTeam(@Body Map<String, Object> map, Continuation<? super Response<String>> continuation);

    @POST("Travel/PlanTeam/RemoveMember")
    Object removePlanTeamMember(@Body Map<String, Object> map, Continuation<? super Response<String>> continuation);

    /**
     * Fetching and every setting change on a plan chat, except the member ban, decode the same
     * PlanChatEntity.
     */
    @POST("Travel/TravelPlanChat/Get")
    Object getPlanChat(@Body PlanChatPlanReq planChatPlanReq, Continuation<? super Response<PlanChatEntity>> continuation);

    @POST("Travel/TravelPlanChat/SetAllMuted")
    Object setAllPlanChatMuted(@Body SetPlanChatAllMutedReq setPlanChatAllMutedReq, Continuation<? super Response<PlanChatEntity>> continuation);

    /**
     * A member ban replies with PlanChatMemberBanEntity rather than the whole chat entity.
     */
    @POST("Travel/TravelPlanChat/SetMemberBan")
    Object setPlanChatMemberBan(@Body SetPlanChatMemberBanReq setPlanChatMemberBanReq, Continuation<? super Response<PlanChatMemberBanEntity>> continuation);

    @POST("Travel/TravelPlanChat/SetMuted")
    Object setPlanChatMuted(@Body SetPlanChatMutedReq setPlanChatMutedReq, Continuation<? super Response<PlanChatEntity>> continuation);

    @POST("Travel/TravelPlanChat/SetNickname")
    Object setPlanChatNickname(@Body SetPlanChatNicknameReq setPlanChatNicknameReq, Continuation<? super Response<PlanChatEntity>> continuation);

    @POST("Travel/TravelPlanChat/Update")
    Object updatePlanChat(@Body UpdatePlanChatReq updatePlanChatReq, Continuation<? super Response<PlanChatEntity>> continuation);

    /**
     * Images are added in bulk from the caller's map, and the stored album entries return as a
     * list of TravelAlbumEntity.
     */
    @POST("Travel/TravelPlanImage/BatchAdd")
    Object batchAddPlanImages(@Body Map<String, Object> map, Continuation<? super Response<List<TravelAlbumEntity>>> continuation);

    /**
     * Image removal posts ids inside ItemsReq<String>.
     */
    @POST("Travel/TravelPlanImage/Delete")
    Object deleteTravelPlanImages(@Body ItemsReq<String> itemsReq, Continuation<? super Response<Object>> continuation);

    /**
     * Posts the planId field and decodes a list of TravelAlbumImage.
     */
    @POST("Travel/TravelPlanImage/Get")
    @FormUrlEncoded
    Object getPlanAlbumImages(@Field(value = "planId") String planId, Continuation<? super Response<List<TravelAlbumImage>>> continuation);

    /**
     * Posts the id as field id and decodes a PlanCityEntity.
     */
    @POST("Travel/TravelRecord/GetAllCity")
    @FormUrlEncoded
    Object getRecordCities(@Field(value = "id") String id, Continuation<? super Response<PlanCityEntity>> continuation);

    @POST("Travel/TravelRecord/UpdatePOI")
    Object updateRecordPoi(@Body TravelRecordEntity travelRecordEntity, Continuation<? super Response<Object>> continuation);

    /**
     * Add-or-update for a city walk, decoding a ResponseIds reply.
     */
    @POST("Travel/TripCityWalk/AddOrUpdate")
    Object saveTripCityWalk(@Body Map<String, Object> map, Continuation<? super Response<ResponseIds>> continuation);

    @POST("Travel/TripCityWalk/Delete")
    Object deleteTripCityWalk(@Body Map<String, Object> map, Continuation<? super Response<Object>> continuation);

    /**
     * Copying trip details uses a typed BatchCopyTripEntity body and returns one
     * BatchCopyTripRespEntity per result entry.
     */
    @POST("Travel/TripDetails/CopyToDaysByDetailIds")
    Object copyTripDetailsToDays(@Body BatchCopyTripEntity batchCopyTripEntity, Continuation<? super Response<List<BatchCopyTripRespEntity>>> continuation);

    @POST("Travel/TripDetails/UpdateSort")
    Object updateTripDetailsSort(@Body Map<String, Object> map, Continuation<? super Response<Object>> continuation);

    /**
     * Hotels are batch-added through a typed BatchLodgingInfo body, while batchAddTripLocations
     * takes a Map; both reply with a list of LocationReq.
     */
    @POST("Travel/TripHotel/BatchAdd")
    Object batchAddHotels(@Body BatchLodgingInfo batchLodgingInfo, Continuation<? super Response<List<LocationReq>>> continuation);

    /**
     * Same body and reply types as copyLocationToDays; only the path separates the hotel and
     * location copies.
     */
    @POST("Travel/TripHotel/CopyToDaysByDetailId")
    Object copyHotelToDays(@Body CopyLocationEntity copyLocationEntity, Continuation<? super Response<List<CopyLocationReq>>> continuation);

    @POST("Travel/TripHotel/Delete")
    Object deleteTripHotel(@Body Map<String, Object> map, Continuation<? super Response<Object>> continuation);

    /**
     * Hotels and plain locations are saved with the same LodgingLocationInfoEntity body, so the
     * path alone decides which kind is stored.
     */
    @POST("Travel/TripHotel/v2/AddOrUpdate")
    Object saveLodgingHotel(@Body LodgingLocationInfoEntity lodgingLocationInfoEntity, Continuation<? super Response<LocationReq>> continuation);

    /**
     * Saves image-and-text remarks from a typed body and decodes a String reply.
     */
    @POST("Travel/TripImageTextRemarks/AddOrUpdate")
    Object saveImageTextRemarks(@Body ImageTextEntity imageTextEntity, Continuation<? super Response<String>> continuation);

    @POST("Travel/TripImageTextRemarks/Delete")
    Object deleteImageTextRemarks(@Body Map<String, Object> map, Continuation<? super Response<Object>> continuation);

    @POST("Travel/TripLocation/Delete")
    Object deleteTripLocation(@Body Map<String, Object> map, Continuation<? super Response<Object>> continuation);

    /**
     * Counterpart of saveLodgingHotel for ordinary locations; both return a single LocationReq.
     */
    @POST("Travel/TripLocation/v2/AddOrUpdate")
    Object saveLodgingLocation(@Body LodgingLocationInfoEntity lodgingLocationInfoEntity, Continuation<? super Response<LocationReq>> continuation);

    @POST("Travel/TripLocation/BatchAdd")
    Object batchAddTripLocations(@Body Map<String, Object> map, Continuation<? super Response<List<LocationReq>>> continuation);

    @POST("Travel/TripLocation/CopyToDaysByDetailId")
    Object copyLocationToDays(@Body CopyLocationEntity copyLocationEntity, Continuation<? super Response<List<CopyLocationReq>>> continuation);

    /**
     * The single save returns a String, while the batch form takes ItemsReq<TransportRecordEntity>
     * and returns a list of strings.
     */
    @POST("Travel/TripTransportRecord/AddOrUpdate")
    Object saveTransportRecord(@Body TransportRecordEntity transportRecordEntity, Continuation<? super Response<String>> continuation);

    @POST("Travel/TripTransportRecord/BatchAddOrUpdate")
    Object batchAddOrUpdateTransportRecords(@Body ItemsReq<TransportRecordEntity> itemsReq, Continuation<? super Response<List<String>>> continuation);

    /**
     * Deletion posts ids wrapped in ItemsReq<String>.
     */
    @POST("Travel/TripTransportRecord/Delete")
    Object deleteTransportRecords(@Body ItemsReq<String> itemsReq, Continuation<? super Response<Object>> continuation);

    @POST("Travel/TripTraffic/Delete")
    Object deleteTripTraffic(@Body Map<String, Object> map, Continuation<? super Response<Object>> continuation);

    /**
     * Traffic entries are saved with a typed TrafficInfo body and answered with a LocationReq.
     */
    @POST("Travel/TripTraffic/v2/AddOrUpdate")
    Object saveTrafficInfo(@Body TrafficInfo trafficInfo, Continuation<? super Response<LocationReq>> continuation);

    /**
     * Mood saves post a UserTravelMoodRequest and decode the stored UserTravelMoodEntity.
     */
    @POST("Travel/UserTravelMood/AddOrUpdate")
    Object saveUserTravelMood(@Body UserTravelMoodRequest userTravelMoodRequest, Continuation<? super Response<UserTravelMoodEntity>> continuation);

    @POST("Travel/UserTravelMood/Clear")
    Object clearTravelMoods(@Body Map<String, Object> map, Continuation<? super Response<Object>> continuation);

    /**
     * Plain GET listing the available mood options.
     */
    @GET("Travel/UserTravelMood/GetAllMood")
    Object getAllTravelMoods(Continuation<? super Response<List<TravelMoodOptionEntity>>> continuation);

    /**
     * Posts a Map body to TravelReport/Add, a different path from addReport, which takes a typed
     * AddReportReq.
     */
    @POST("TravelReport/Add")
    Object addTravelReport(@Body Map<String, Object> map, Continuation<? super Response<Object>> continuation);

    /**
     * Audio and image uploads here both reply with OssConfig; uploadMultipartToUrl instead sends
     * the file parts to an absolute URL and replies with UploadOssData.
     */
    @POST("Upload/UploadAudio")
    Object uploadAudio(@Body UploadAudioReq uploadAudioReq, Continuation<? super Response<OssConfig>> continuation);

    @POST("Upload/UploadImg")
    Object uploadImage(@Body Map<String, Object> map, Continuation<? super Response<OssConfig>> continuation);

    /**
     * Nickname and userId go as two form fields; no default is filled in for userId.
     */
    @POST("User/UpdateNickname")
    @FormUrlEncoded
    Object updateNickname(@Field(value = "nickname") String nickname, @Field(value = "userId") String userId, Continuation<? super Response<Object>> continuation);

    /**
     * ApiDefaults.getUserInfo$default passes AppPrefs.INSTANCE.getUserId() as userId when the
     * caller omits it.
     */
    @POST("User/UserInfo")
    @FormUrlEncoded
    Object getUserInfo(@Field(value = "userId") String userId, Continuation<? super Response<User>> continuation);

    /**
     * Body-less POST decoding a MineInfoEntity; identifying values, if any, come from outside its
     * parameters.
     */
    @POST("user/GetStatisticsNum")
    Object getStatisticsNum(Continuation<? super Response<MineInfoEntity>> continuation);

    /**
     * Collecting posts a typed CollectEntity body with an Object reply.
     */
    @POST("UserCollect/Collect")
    Object collectLocation(@Body CollectEntity collectEntity, Continuation<? super Response<Object>> continuation);

    @POST("UserCollect/GetUserCollectAllCity")
    Object getCollectCities(Continuation<? super Response<List<CollectCityEntity>>> continuation);

    @POST("UserCollect/GetUserCollectAllLocationBaseInfo")
    Object getAllCollectLocationBasics(Continuation<? super Response<List<CollectBasicsEntity>>> continuation);

    /**
     * The page request is a typed CollectListEntity body, and the page comes back as
     * CollectLocationPageEntity.
     */
    @POST("UserCollect/GetUserCollectLocation")
    Object getCollectLocationPage(@Body CollectListEntity collectListEntity, Continuation<? super Response<CollectLocationPageEntity>> continuation);

    @GET("UserSetting/Get")
    Object getUserSetting(Continuation<? super Response<UserSetting>> continuation);

    /**
     * One key and one value per request, both as text, so numbers or flags must be turned into
     * strings by the caller first.
     */
    @POST("UserSetting/AddOrUpdate")
    @FormUrlEncoded
    Object saveUserSetting(@Field(value = "key") String key, @Field(value = "value") String value, Continuation<? super Response<Object>> continuation);

    /**
     * cid is the only field; ApiDefaults.refreshToken$default supplies
     * AppPrefs.INSTANCE.getGtCid() when the caller leaves it out.
     */
    @POST("UserToken/RefreshGtToken")
    @FormUrlEncoded
    Object refreshGtToken(@Field("cid") String cid, Continuation<? super Response<Object>> continuation);

    /**
     * Removal posts the same single cid field as refreshGtToken, with the same AppPrefs default
     * available through ApiDefaults.removeToken$default.
     */
    @POST("UserToken/RemoverGtToken")
    @FormUrlEncoded
    Object removeGtToken(@Field("cid") String cid, Continuation<? super Response<Object>> continuation);

    /**
     * The content is posted as a single text field, and the reply decodes to FlightPicEntity.
     */
    @POST("TrafficeInfo/FlightImgAnalyze")
    @FormUrlEncoded
    Object analyzeFlightImage(@Field(value = "content") String content, Continuation<? super Response<FlightPicEntity>> continuation);

    /**
     * Message analysis shares the content field with the image variant but decodes a FlightEntity.
     */
    @POST("TrafficeInfo/FlightMsgAnalyze")
    @FormUrlEncoded
    Object analyzeFlightMessage(@Field(value = "content") String content, Continuation<? super Response<FlightEntity>> continuation);

    /**
     * The departure argument is sent under the wire name depDate, next to flightNo; the reply is a
     * list of FlightEntity.
     */
    @POST("TrafficeInfo/GetFlightInfos")
    @FormUrlEncoded
    Object getFlightInfos(@Field(value = "flightNo") String flightNo, @Field(value = "depDate") String departure, Continuation<? super Response<List<FlightEntity>>> continuation);

    /**
     * Uses the same depDate field name for its departure argument as getFlightInfos, with trainNo
     * as the key.
     */
    @POST("TrafficeInfo/TrainInfo")
    @FormUrlEncoded
    Object getTrainInfo(@Field(value = "trainNo") String trainNo, @Field(value = "depDate") String departure, Continuation<? super Response<List<RailwayEntity>>> continuation);

    @POST("TrafficeInfo/TrainInfoImageAnalyze")
    @FormUrlEncoded
    Object analyzeTrainImage(@Field(value = "content") String content, Continuation<? super Response<RailwayPicRecognizeEntity>> continuation);

    @POST("TrafficeInfo/TrainMsgAnalyze")
    @FormUrlEncoded
    Object analyzeTrainMessage(@Field(value = "content") String content, Continuation<? super Response<RailwayRecognizeEntity>> continuation);

    /**
     * The int type is written in decimal, so type 2 goes out as type=2 next to the url field.
     */
    @POST("TrafficeInfo/XHSAnalyzeV2")
    @FormUrlEncoded
    Object analyzeXhsTraffic(@Field(value = "url") String url, @Field(value = "type") int type, Continuation<? super Response<List<LocationInfoEntity>>> continuation);

    @GET("TimeZoneInfo/GetAll")
    Object getTimeZones(Continuation<? super Response<List<TimeZoneInfo>>> continuation);

    /**
     * The batch form posts CityWeatherReq and decodes one CityWeatherResp; getCityWeather posts
     * CityWeatherEntity and decodes a list of CityWeather.
     */
    @POST("Weather/BatchGet")
    Object getWeatherBatch(@Body CityWeatherReq cityWeatherReq, Continuation<? super Response<CityWeatherResp>> continuation);

    @POST("Weather/Get")
    Object getCityWeather(@Body CityWeatherEntity cityWeatherEntity, Continuation<? super Response<List<CityWeather>>> continuation);

    /**
     * Adds a BASE_URL header naming another host; Retrofit itself still resolves the relative path
     * against its configured base URL, so the header takes effect only if the HTTP client acts on
     * it.
     */
    @POST("Config/GetV2")
    @Headers({"BASE_URL:https://settings.example/api/"})
    @FormUrlEncoded
    Object getServerConfig(@Header("appId") String appId, @Field(value = "appVersion") String appVersion, @Field(value = "brand") String brand, @Field(value = "rom") String rom, @Field(value = "romVersion") long romVersion, @Field(value = "channel") String channel, @Field("reChannel") String reChannel, @Field("discountType") String discountType, @Field(value = "androidVersion") int androidVersion, @Field("registrationTime") long registrationTime, @Field("userId") String userId, Continuation<? super Response<ServerConfig>> continuation);

    /**
     * This call and the preference, routebook and conversation calls after it all carry one shared
     * BASE_URL header value, so moving that host means changing each annotation.
     */
    @POST("v1/user/{user_id}/preference/intro-modal/shown")
    @Headers({"BASE_URL:https://assistant.example/api/"})
    Object markPreferenceIntroShown(@Path("user_id") String userId, Continuation<? super Response<Object>> continuation);

    /**
     * Authorization data travels in a Map body alongside the user id in the path.
     */
    @POST("v1/user/{user_id}/preference/authorize")
    @Headers({"BASE_URL:https://assistant.example/api/"})
    Object authorizePreference(@Path("user_id") String userId, @Body Map<String, Object> map, Continuation<? super Response<Object>> continuation);

    /**
     * Generation is triggered by a body-less POST and the reply decodes to a single String.
     */
    @POST("v1/user/{user_id}/preference/generate")
    @Headers({"BASE_URL:https://assistant.example/api/"})
    Object generatePreference(@Path("user_id") String userId, Continuation<? super Response<String>> continuation);

    /**
     * status and the bare preference path share a prefix but decode different types,
     * AIPreferenceStatusEntity here and AIPreferenceRespEntity below.
     */
    @GET("v1/user/{user_id}/preference/status")
    @Headers({"BASE_URL:https://assistant.example/api/"})
    Object getPreferenceStatus(@Path("user_id") String userId, Continuation<? super Response<AIPreferenceStatusEntity>> continuation);

    @GET("v1/user/{user_id}/preference")
    @Headers({"BASE_URL:https://assistant.example/api/"})
    Object getPreference(@Path("user_id") String userId, Continuation<? super Response<AIPreferenceRespEntity>> continuation);

    /**
     * PUT to the same path getPreference reads, sending a typed AIPreferenceEntity body.
     */
    @PUT("v1/user/{user_id}/preference")
    @Headers({"BASE_URL:https://assistant.example/api/"})
    Object updatePreference(@Path("user_id") String userId, @Body AIPreferenceEntity aiPreferenceEntity, Continuation<? super Response<Object>> continuation);

    /**
     * The body maps string keys to BusinessJsonEntity values and is converted as one object.
     */
    @PUT("v1/messages/{message_id}/business-json")
    @Headers({"BASE_URL:https://assistant.example/api/"})
    Object updateMessageBusinessJson(@Path("message_id") String messageId, @Body Map<String, BusinessJsonEntity> map, Continuation<? super Response<Object>> continuation);

    /**
     * Creation and detail lookup both POST a Map body and decode a RoadBook.
     */
    @POST("v1/routebook/create")
    @Headers({"BASE_URL:https://assistant.example/api/"})
    Object createRoadBook(@Body Map<String, Object> map, Continuation<? super Response<RoadBook>> continuation);

    @POST("v1/routebook/detail")
    @Headers({"BASE_URL:https://assistant.example/api/"})
    Object getRoadBookDetail(@Body Map<String, Object> map, Continuation<? super Response<RoadBook>> continuation);

    /**
     * Plain GET for quick inputs.
     */
    @GET("v1/quick-inputs")
    @Headers({"BASE_URL:https://assistant.example/api/"})
    Object getQuickInputs(Continuation<? super Response<AIQuickInputsEntity>> continuation);

    /**
     * POST and GET share the conversations path; the verb alone picks creation or listing.
     */
    @POST("v1/conversations")
    @Headers({"BASE_URL:https://assistant.example/api/"})
    Object createConversation(Continuation<? super Response<AiConversationEntity>> continuation);

    @GET("v1/conversations")
    @Headers({"BASE_URL:https://assistant.example/api/"})
    Object getConversations(Continuation<? super Response<AiConversationListEntity>> continuation);

    /**
     * Both query values are primitives, so every request carries them: beforeTime 0 and pageSize
     * 20 produce ?before_time=0&page_size=20, and a caller cannot omit either.
     */
    @GET("v1/conversations/{conversation_id}/messages")
    @Headers({"BASE_URL:https://assistant.example/api/"})
    Object getConversationMessages(@Path("conversation_id") String conversationId, @Query("before_time") long beforeTime, @Query("page_size") int pageSize, Continuation<? super Response<AiConversationMessageListEntity>> continuation);

    /**
     * The new title travels in a Map<String, String> body.
     */
    @PUT("v1/conversations/{conversation_id}/title")
    @Headers({"BASE_URL:https://assistant.example/api/"})
    Object updateConversationTitle(@Path("conversation_id") String conversationId, @Body Map<String, String> map, Continuation<? super Response<Object>> continuation);

    /**
     * DELETE with only the conversation id in the path and no body.
     */
    @DELETE("v1/conversations/{conversation_id}")
    @Headers({"BASE_URL:https://assistant.example/api/"})
    Object deleteConversation(@Path("conversation_id") String conversationId, Continuation<? super Response<Object>> continuation);

    @GET
    Object getWxAccessToken(@Url String url, Continuation<? super Response<WxAccessToken>> continuation);

    /**
     * Same absolute-URL rule as getWxAccessToken; the reply decodes to WxUserInfo.
     */
    @GET
    Object getWxUserInfo(@Url String url, Continuation<? super Response<WxUserInfo>> continuation);

    /**
     * Four form fields; the boolean share is written as true or false, and the reply is a list of
     * TravelLuggageEntity.
     */
    @POST("Travel/LuggageList/UseTemp")
    @FormUrlEncoded
    Object useLuggageTemp(@Field(value = "planId") String planId, @Field(value = "userId") String userId, @Field(value = "tempId") String tempId, @Field(value = "share") boolean share, Continuation<? super Response<List<TravelLuggageEntity>>> continuation);

    @Streaming
    @GET
    Object downloadStream(@Url String url, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * The MultipartBody is sent as built, with its own boundary and parts, to the absolute URL
     * given.
     */
    @POST
    Object uploadMultipartToUrl(@Url String url, @Body MultipartBody multipartBody, Continuation<? super Response<UploadOssData>> continuation);

    /**
     * Static helpers that stand in for omitted arguments: bit 0 of the mask int says the first
     * argument was left out, and the trailing Object must be null for the call to proceed.
     */
    abstract class ApiDefaults {
        public static Object getUserInfo$default(TravelApi travelApi, String str, Continuation continuation, int i, Object obj) {
            // A non-null trailing argument means an unsupported call form; the message goes to
            // Errors.unsupportedOperation, and if that returns, the helper returns null without
            // making a request.
            if (obj != null) {
                Errors.unsupportedOperation("Super calls with default arguments not supported in this target, function: getUserInfo");
                return null;
            }
            // With mask 1 the stored AppPrefs user id replaces str; with mask 0 str is passed
            // through, even if null, in which case the userId field is dropped from the form.
            return travelApi.getUserInfo(((i & 1) != 0 ? AppPrefs.INSTANCE.getUserId() : str), continuation);
        }

        /**
         * Although named for refreshToken, this helper delegates to refreshGtToken.
         */
        public static Object refreshToken$default(TravelApi travelApi, String str, Continuation continuation, int i, Object obj) {
            if (obj != null) {
                Errors.unsupportedOperation("Super calls with default arguments not supported in this target, function: refreshToken");
                return null;
            }
            // Mask bit 0 swaps in AppPrefs.INSTANCE.getGtCid(); for example mask 1 ignores str,
            // mask 0 keeps it.
            return travelApi.refreshGtToken(((i & 1) != 0 ? AppPrefs.INSTANCE.getGtCid() : str), continuation);
        }

        /**
         * Mirrors refreshToken$default but delegates to removeGtToken, using the same stored cid
         * default when bit 0 of the mask is set.
         */
        public static Object removeToken$default(TravelApi travelApi, String str, Continuation continuation, int i, Object obj) {
            if (obj != null) {
                Errors.unsupportedOperation("Super calls with default arguments not supported in this target, function: removeToken");
                return null;
            }
            return travelApi.removeGtToken(((i & 1) != 0 ? AppPrefs.INSTANCE.getGtCid() : str), continuation);
        }
    }

    /**
     * Body-less POST decoding a list of LocalMaterialInfoResp.
     */
    @POST("Travel/LocalMaterial/GetAll")
    Object getAllLocalMaterialInfo(Continuation<? super Response<List<LocalMaterialInfoResp>>> continuation);

    /**
     * Sends a bare List<String> as the body, not ItemsReq, and decodes a list of Long;
     * sendPlanChat uses the same shapes.
     */
    @POST("Travel/PlanChatMessage/CheckAt")
    Object checkPlanChatAt(@Body List<String> list, Continuation<? super Response<List<Long>>> continuation);

    @POST("Travel/PlanChatMessage/Send")
    Object sendPlanChat(@Body List<String> list, Continuation<? super Response<List<Long>>> continuation);

    /**
     * Recall posts a List<String> body with an Object reply.
     */
    @POST("Travel/PlanChatMessage/Recall")
    Object recallPlanChat(@Body List<String> list, Continuation<? super Response<Object>> continuation);

    /**
     * Replies with a map from string keys to Long counts; a key missing from the map yields null
     * from get, not zero.
     */
    @POST("Travel/PlanChatMessage/CheckUnread")
    Object checkPlanChatUnread(@Body List<String> list, Continuation<? super Response<Map<String, Long>>> continuation);

    /**
     * Traffic entries for a plan are requested with a typed TrafficQuery body and come back as
     * TrafficInfo, the same type saveTrafficInfo posts.
     */
    @POST("Travel/TripTraffic/GetList")
    Object planInfoTraffic(@Body TrafficQuery trafficQuery, Continuation<? super Response<List<TrafficInfo>>> continuation);

    /**
     * Notices are paged through a typed GetMessageListReq body and decoded as MessageListResp.
     */
    @POST("Message/Notice/PageList")
    Object getNoticeList(@Body GetMessageListReq getMessageListReq, Continuation<? super Response<MessageListResp>> continuation);

    /**
     * Marks notices read by posting a bare List<String> body.
     */
    @POST("Message/Notice/Read")
    Object readNotice(@Body List<String> list, Continuation<? super Response<Object>> continuation);
}
