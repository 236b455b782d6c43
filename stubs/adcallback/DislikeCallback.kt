// Stand-in for the ad service's dislike callback: the same type as the reader's DislikeCallbackAdapter.
package adcallback

typealias DislikeCallback = novel.ad.DislikeCallbackAdapter
