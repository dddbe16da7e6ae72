package unnamed

/** Bodies of the TravelApi calls TravelRepository makes whose fields no code reads or sets. */
class LocalMaterialInfoResp

class TrafficQuery

class GetMessageListReq

class MessageListResp
