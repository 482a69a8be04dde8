/*
 * Built from a database and the configuration of each DAO. It clones SearchWordDao's configuration
 * so that this session has its own identity scope, then creates the DAO. Registering the DAO for
 * SearchWord lets the session's generic entity methods reach it.
 */
package unnamed;

import com.ai.ppye.dao.SearchWordDao;
import com.ai.ppye.dto.SearchWord;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * greenDAO session of SearchWordDaoMaster: holds the one DAO, SearchWordDao, with its own
 * identity scope.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig searchWordDaoConfig;

    private final SearchWordDao searchWordDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning stops other sessions built from the same map from sharing this identity scope;
        // if the map has no entry for SearchWordDao, this throws NullPointerException.
        searchWordDaoConfig = daoConfigMap.get(SearchWordDao.class).clone();
        searchWordDaoConfig.initIdentityScope(type);

        searchWordDao = new SearchWordDao(searchWordDaoConfig, this);

        // Links SearchWord to this DAO so that AbstractDaoSession's entity-based calls, such as
        // insert and load, reach it.
        registerDao(SearchWord.class, searchWordDao);
    }

    public SearchWordDao getSearchWordDao() {
        return searchWordDao;
    }

}
