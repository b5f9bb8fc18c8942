/*
 * A value object for one chapter row: all four strings are set once in the constructor and have no
 * setters. Only title, chapter and type can be read back.
 */
package fendanix.rdclass8math.Adapter;

/**
 * One chapter row: its title, its "Chapter N" label, the chapter number that ShowAllData reads as
 * "Type", and a download link.
 */
public class TopicHolder {
    private String title, chapter, type, link;

    public TopicHolder( String title, String chapter, String type, String link ) {
        this.title = title;
        this.chapter = chapter;
        this.type = type;
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    public String getChapter() {
        return chapter;
    }

    public String getType() {
        return type;
    }
}
