/*
 * Stores search words per type in a greenDAO database through a lazily created shared instance.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.ai.ppye.dao.SearchWordDao;
import com.ai.ppye.dto.SearchWord;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class SearchWordManager {

    public static SearchWordManager instance = null;

    public DaoSession session;

    /**
     * Double-checked creation: the unlocked check skips the lock once the instance exists, and the
     * locked check stops two threads that both saw null from creating two instances.
     */
    public static SearchWordManager getInstance() {
        if (instance == null) {
            synchronized (SearchWordManager.class) {
                if (instance == null) {
                    instance = new SearchWordManager();
                }
            }
        }
        return instance;
    }

    /**
     * Must run before saveWord, clearWords or getWordsByType, since they all use session, which
     * stays null until this opens the database and creates the session.
     */
    public void init(Context context) {
        SearchWordDaoMaster.DevOpenHelper helper = new SearchWordDaoMaster.DevOpenHelper(context, "yezx_db", null);
        SQLiteDatabase db = helper.getWritableDatabase();
        SearchWordDaoMaster daoMaster = new SearchWordDaoMaster(db);
        session = daoMaster.newSession();
    }

    public void saveWord(SearchWord word) {
        AbstractDao dao = session.getSearchWordDao();
        // Looks for a row matching both the hot word and the type; a word is inserted only when no
        // such row exists, so saving "shoes" twice for type 1 stores it once, while "shoes" for
        // type 2 is stored separately.
        List<SearchWord> wordList = dao.queryBuilder().where(SearchWordDao.Properties.hotWordProperty.eq(word.getHotWord()), SearchWordDao.Properties.typeProperty.eq(word.getType())).list();
        if (wordList == null || wordList.size() == 0) {
            dao.insert(word);
        }
    }

    public void clearWords() {
        session.getSearchWordDao().deleteAll();
    }

    public List<SearchWord> getWordsByType(int type) {
        // Returns the words of one type ordered by id from highest to lowest.
        return session.getSearchWordDao().queryBuilder().where(SearchWordDao.Properties.typeProperty.eq(type)).orderDesc(SearchWordDao.Properties.idProperty).list();
    }

}
