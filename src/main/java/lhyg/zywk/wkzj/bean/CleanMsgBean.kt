package lhyg.zywk.wkzj.bean

/**
 * EventBus event: all messages were marked read, so unread badges clear.
 */
class CleanMsgBean
