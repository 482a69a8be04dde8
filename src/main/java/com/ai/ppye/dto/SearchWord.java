/*
 * A greenDAO entity, so each field maps to a table column. The full constructor sets every column
 * at once, while the empty constructor plus the setters fill the fields one by one.
 */
package com.ai.ppye.dto;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A search word kept in the local database (table SEARCH_WORD, see SearchWordDao); type tells
 * which search page it belongs to (1 home, 2 course, 3 song). Hot words from the server use the
 * same shape.
 */
@Entity
public class SearchWord {

    /**
     * Leave the id null on a new word so the database assigns the next key on insert. A non-null
     * value is used as given.
     */
    @Id(autoincrement = true)
    public Long id;
    public String hotWord;
    public int type;

    public SearchWord(Long id, String hotWord, int type) {
        this.id = id;
        this.hotWord = hotWord;
        this.type = type;
    }

    public SearchWord() {
    }

    public Long getId() {
        return id;
    }

    public String getHotWord() {
        return hotWord;
    }

    public int getType() {
        return type;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setHotWord(String hotWord) {
        this.hotWord = hotWord;
    }

    public void setType(int type) {
        this.type = type;
    }
}
