/*
 * Holds a version record that can only be read through getters. Every numeric field is a boxed
 * Integer and the rest are Strings, so any field missing from the source stays null. Callers who
 * unbox numVersion, appType or forceUpdate to int must check for null first.
 */
package lhyg.zywk.wkzj.bean;

public class VersionBean {
      //"版本表id"
      
      private Integer id;
      //"版本号的数值"
      
      private Integer numVersion;
      //"版本号"
      
      private String version;
      //"更新说明"
      
      private String remarker;
      //"应用类型"
      
      private Integer appType;
      //"版本链接地址"
      
      private String url;
      //"是否强制更新"
      
      private Integer forceUpdate;
      //"发布内容时间"
      
      private String publishTime;
      //"链接地址"
      
      private String linkUrl;
      //"链接地址说明"
      
      private String linkText;
      
      public Integer getAppType() {
            return this.appType;
      }
      
      public Integer getForceUpdate() {
            return this.forceUpdate;
      }
      
      public Integer getId() {
            return this.id;
      }
      
      public String getLinkText() {
            return this.linkText;
      }
      
      public String getLinkUrl() {
            return this.linkUrl;
      }
      
      /**
       * Returns the numeric form of the version, which can be compared by value, unlike the
       * version string. It is null when the field was not supplied.
       */
      public Integer getNumVersion() {
            return this.numVersion;
      }
      
      public String getPublishTime() {
            return this.publishTime;
      }
      
      public String getRemarker() {
            return this.remarker;
      }
      
      public String getUrl() {
            return this.url;
      }
      
      public String getVersion() {
            return this.version;
      }
  
      
}
