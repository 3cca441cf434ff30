/*
 * Holds one list entry's title, image location and duration text, fixed by the constructor and
 * read through getters, with no setters.
 */
package lannevan.co.kidspoem.Model;

public class Data {
    String title;
    String image;
    String duration;

    public Data(String title, String image, String duration) {
        this.title = title;
        this.image = image;
        this.duration = duration;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getDuration() {
        return duration;
    }
}
