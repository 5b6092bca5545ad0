package app.core

/**
 * The states a BackgroundTask passes through, once each and in this order.
 */
enum class TaskStatus {
    PENDINGStatus,
    RUNNINGStatus,
    FINISHEDStatus
}
