/*
 * Groups album media under a time label. Each PhoneAlbumBean holds a time string and a list of
 * ClassBean entries, and each ClassBean describes one media item by name, path, URI string,
 * duration, size and shoot time. Both classes extend SelBean and are marked @Keep, so code
 * shrinkers keep them and their names in place.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.bean.SelBean;

@Keep
public class PhoneAlbumBean extends SelBean {

    private String time;
    private List<ClassBean> classBeanList;

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show up
     * here.
     */
    public PhoneAlbumBean(String time, List<ClassBean> classBeanList) {
        this.time = time;
        this.classBeanList = classBeanList;
    }

    public List<ClassBean> getClassBeanList() {
        return classBeanList;
    }

    public String getTime() {
        return time;
    }

    /**
     * Copies the list but not its elements: adding or removing entries in the copy leaves this
     * bean's list alone, while changes to a shared ClassBean show in both. The copy is built
     * through the constructor, so any SelBean state starts at its default. A null list throws
     * NullPointerException from the ArrayList constructor.
     */
    public PhoneAlbumBean lightCopy() {
        return new PhoneAlbumBean(time, new ArrayList<>(classBeanList));
    }

    public void setClassBeanList(List<ClassBean> classBeanList) {
        this.classBeanList = classBeanList;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Keep
    public static class ClassBean extends SelBean {
        private String name;
        private String path;
        private String uriString;
        private long duration;
        private long size;
        private long shootTime;

        public ClassBean(String name, String path, String uriString, long duration, long size, long shootTime) {
            this.name = name;
            this.path = path;
            this.uriString = uriString;
            this.duration = duration;
            this.size = size;
            this.shootTime = shootTime;
        }

        /**
         * Leaves name and uriString null, and size and shootTime at 0.
         */
        public ClassBean(String path, long duration) {
            this.path = path;
            this.duration = duration;
        }

        public long getDuration() {
            return duration;
        }

        public String getName() {
            return name;
        }

        public String getPath() {
            return path;
        }

        public long getShootTime() {
            return shootTime;
        }

        public long getSize() {
            return size;
        }

        public String getUriString() {
            return uriString;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setShootTime(long shootTime) {
            this.shootTime = shootTime;
        }

        public void setSize(long size) {
            this.size = size;
        }

        public void setUriString(String uriString) {
            this.uriString = uriString;
        }
    }
}
