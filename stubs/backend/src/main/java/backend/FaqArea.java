// Stand-in: part of the working replacement of the app's backend (see BackendServer).
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The FAQ (faq.FaqFragment, Utils.FAQ_LIST / FAQ_DETAILS), from the data file's faq categories:
 * faqcategorymobile -> GetFaqCategoryResult {success, data [{Id, Name}]};
 * faqcontentmobile {categoryId} -> GetFaqContentResult {success, data [{Question, Answer}]},
 * success false and an empty data for an unknown category.
 */
public class FaqArea implements Area {

    private Store store;

    @Override
    public void register(Routes routes, Store store) {
        this.store = store;
        routes.add("faqcategorymobile", this::categories);
        routes.add("faqcontentmobile", this::contents);
    }

    private Reply categories(Request request) {
        JSONArray data = new JSONArray();
        for (JSONObject category : store.rows("faq")) {
            data.put(new JSONObject().put("Id", category.getString("Id")).put("Name", category.getString("Name")));
        }
        return Reply.json("GetFaqCategoryResult", new JSONObject().put("success", true).put("data", data));
    }

    private Reply contents(Request request) {
        JSONObject category = store.find("faq", "Id", request.str("categoryId"));
        JSONObject result = new JSONObject();
        if (category == null) {
            result.put("success", false).put("message", "Unknown category.").put("data", new JSONArray());
        } else {
            result.put("success", true).put("data", new JSONArray(category.getJSONArray("contents").toString()));
        }
        return Reply.json("GetFaqContentResult", result);
    }
}
