/*
 * Gson type token for reading a JSON array into ArrayList<AttrMapBean>.
 */
package lhyg.zywk.wkzj.ui.store

import com.google.gson.reflect.TypeToken
import lhyg.zywk.wkzj.bean.AttrMapBean

class DealSingleValueTypeToken : TypeToken<ArrayList<AttrMapBean>?>()
