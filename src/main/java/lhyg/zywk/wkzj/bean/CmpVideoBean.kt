/*
 * Describes one video by display name, cover image and video URL, all empty by default.
 */
package lhyg.zywk.wkzj.bean

class CmpVideoBean() {
   var coverImg=""//封面图片
   var name=""
   var videoUrl=""//视频URL地址
}
