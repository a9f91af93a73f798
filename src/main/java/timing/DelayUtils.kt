package timing

/** The coroutine helpers under the package the scooter map's startup names them from. */
typealias DelayUtils = coroutines.DelayUtils
