package unnamed

/** Repository of the QR-code view model: the codes are drawn on the device, so it holds only the remote data source. */
class QrcodeRepository : BaseRepository()
