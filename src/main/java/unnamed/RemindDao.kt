package unnamed


/** Room DAO over the tables RemindDaoImpl reads and writes. */
interface RemindDao {

}

